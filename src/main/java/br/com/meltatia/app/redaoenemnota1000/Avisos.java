/*
 * Fragment that shows a message read from the Firebase Realtime Database node "mensagem", with a
 * banner ad below it. onCreateView builds the views, starts loading the banner and calls run(),
 * which starts a Timer that polls that node every 2 seconds after a 2-second delay. The banner
 * listener's callbacks share flags: onAdOpened sets foi so that onAdClosed reloads the ad, and
 * onAdLoaded sets abriu so that later load failures stop scheduling retries. Closing the ad sets
 * Titulos.libera2018 and rebuilds the Titulos list for the current Temas.numerotema. onDestroyView
 * stops the ad, the pending retry and the timer.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements Runnable so that onCreateView can start the polling timer through this class's own
 * run().
 */
public class Avisos extends Fragment implements Runnable{

    TextView mensagem, mensagempadrao;
    Typeface typeface;
    Timer timer;
    static InterstitialAd interstitialAd;
    private AdView adView;
    FirebaseDatabase mydatabase;
    DatabaseReference myRef;
    RelativeLayout layout;
    AdRequest adRequest;
    boolean foi2=false;
    boolean abriu2=false;
    /**
     * True once the banner has loaded; while it is false, each load failure schedules another
     * attempt.
     */
    boolean abriu=false;
    /**
     * Set by onAdOpened; onAdClosed reloads the banner only when it is set and then clears it.
     */
    boolean foi=false;

    /**
     * The runnable is a single instance, so removeCallbacks can find and drop a pending retry
     * before a new one is posted.
     */
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new RefreshRunnable();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_avisos, container, false);

        // Reset on every view creation so that load failures of the new banner are retried again.
        abriu=false;

        layout=rootView.findViewById(R.id.telasegundo);
        // Both text views use this font asset; createFromAsset throws if the file is not in
        // assets.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        mensagem = rootView.findViewById(R.id.mensagem);
        mensagem.setTypeface(typeface);
        mensagem.setTextSize(35);
        mensagempadrao = rootView.findViewById(R.id.mensagempadrao);
        mensagempadrao.setTypeface(typeface);
        mensagempadrao.setTextSize(28);
        mensagempadrao.setText("A mensagem acima é atualizada sempre que o desenvolvedor a altera, mas é preciso que haja uma conexão ativa no seu celular.");

        mensagem.setText("Carregando...");

        mydatabase = FirebaseDatabase.getInstance();
        // Only this single path is read, and its value is shown as text through toString().
        myRef = mydatabase.getReference("mensagem");//pegar referencia no db

        RelativeLayout p=rootView.findViewById(R.id.bbnn);
        // No rules are added yet; once an ad loads, the content layout is placed above the banner
        // container.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);


        adView = rootView.findViewById(R.id.Banner);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {


            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
                if(!Titulos.libera2018){

                    // Shown only when content is unlocked for the first time; the static flag set
                    // next makes later closes skip it.
                    Toast.makeText(getActivity(), "TUDO liberado! =D", Toast.LENGTH_SHORT).show();

                }
                Titulos.libera2018=true;

                // Each theme number from 10 to 14 has its own fixed list. The shared list is
                // cleared, refilled in place and the adapter notified, so the drawer shows the new
                // entries at once; for example, theme 13 yields 8 entries. Any other number leaves
                // the list unchanged.
                if(Temas.numerotema==14){

                    Titulos.mNavItems.clear();
                    // Theme 14 gets a single placeholder entry in place of named entries.
                    Titulos.mNavItems.add(new Titulos.NavItem("As redações do Enem 2023 estarão disponíveis no fim de março de 2024.", "EM BREVE", R.drawable.border));
                    Titulos.adapterdrawer.notifyDataSetChanged();

                }


                if(Temas.numerotema==13){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Otávio Quintas", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Helena Brito", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lívia Cardoso", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Bianca Rocha", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Sofia Campos", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Marina Tavares", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Beatriz Pinto", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Letícia Ramos Prado", R.drawable.border));
                    Titulos.adapterdrawer.notifyDataSetChanged();

                }


                if(Temas.numerotema==12){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Camila Torres", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Larissa Moraes", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("O ser é percebido", "Débora Nogueira Leal", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Heloísa Prates", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Patrícia Farias", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Vanessa Borges Lins", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Tatiane Rezende Costa", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Bruna Teles Macedo", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Cíntia Paiva", R.drawable.border));
                    Titulos.adapterdrawer.notifyDataSetChanged();

                }


                if(Temas.numerotema==11){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Renata Araújo Bastos", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lorena Cunha", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Priscila Valente", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Mirela Antunes Vasconcelos", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Rogério Bezerra", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Jéssica Lara Mendonça Reis", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Tamires Coelho Neves", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Kelly Pacheco", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Simone Albuquerque", R.drawable.border));
                    Titulos.adapterdrawer.notifyDataSetChanged();

                }


                if(Temas.numerotema==10){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Henrique Matos", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Rodrigo Sales", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Caio Vinícius Andrade Pires", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Thiago Ribeiro Xavier Lemos", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Paula Regina Fausto", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Fábio Moretti", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Natália Brandão", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Igor Santana", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Carla Frota", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Rayane Guedes", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Aurora Peixoto", R.drawable.border));
                    Titulos.adapterdrawer.notifyDataSetChanged();
                    Titulos.adapterdrawer.notifyDataSetChanged();

                }


                // Shown on every close, after any list rebuild.
                Toast.makeText(getActivity(), "Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!", Toast.LENGTH_LONG).show();

                // Only onAdOpened sets foi, so the banner is reloaded only after it was actually
                // opened.
                if(foi){
                    adView.loadAd(adRequest);

                    foi=false;
                }


            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                //Aguardar para tentar novamente.
                Log.d("Não foi possivel logar", "Não foi possivel logar");
                // Retries only until the first successful load. Removing first keeps at most one
                // retry pending, so repeated failures give one reload every 5 s rather than a
                // growing queue.
                if(abriu==false) {
                    refreshHandler.removeCallbacks(refreshRunnable);
                    refreshHandler.postDelayed(refreshRunnable,5000);
                }
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Foi", "Foi foi");
                // Places the content layout above the banner container once an ad is present;
                // before that, the content keeps the position set in the layout file.
                params.addRule(RelativeLayout.ABOVE, R.id.bbnn);

                abriu=true;
                layout.setLayoutParams(params);


            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                foi=true;
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdSwipeGestureClicked() {
                // Code to be executed when the user has a swipe gesture to pop open a choice of
                // where to go.
            }
        });

        // Starts polling here because run() needs getActivity(), which is attached while the view
        // is being created.
        run();

        return rootView;

    }

    //INICIO DO MENU.
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){

        // Inflate the menu; this adds items to the action bar if it is present.

        inflater.inflate(R.menu.main, menu);

        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id starts an activity and returns true; unknown ids fall through to the
        // default handling.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            // Opens the developer's store listing in whichever app handles the link; startActivity
            // throws ActivityNotFoundException if no app does.
            String urldesenvolvedor="https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(urldesenvolvedor));
            startActivity(viewIntent);

            return true;
        }

        if (id == R.id.action_settings2) {

            String urldesenvolvedor="https://play.google.com/store/apps/details?id=br.com.meltatia.app.redaoenemnota1000";
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(urldesenvolvedor));
            startActivity(viewIntent);

            return true;
        }

        if (id == R.id.action_settings5) {

            // Shares the app's store link as plain text; the chooser lets the user pick the target
            // app each time.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=br.com.meltatia.app.redaoenemnota1000");

            startActivity(Intent.createChooser(i, "Compartilhar através"));

            return true;
        }

        if (id == R.id.action_settings6) {

            // Opens the app's social page through the same ACTION_VIEW path as the store links.
            String urldesenvolvedor="https://www.facebook.com/APPRedacaoEnemNota1000/";
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse(urldesenvolvedor));
            startActivity(viewIntent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //FIM DO MENU

    //Checar rede.
    public boolean netWorkdisponibilidade(Context context) {
        ConnectivityManager cm;
        boolean hasWifi, hasMobileData;

        // Wi-Fi and mobile are checked separately, and each check is null-guarded because a device
        // may lack that network type.
        cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null on devices without that network type
        hasWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        hasMobileData = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected();

        // True if either connection is up; false when neither is up, including when neither type
        // exists.
        if (hasWifi || hasMobileData){
            return true;
        } else { return false;}

    }
    //Fim checar rede.

    //rotinas dos anuncios
    @Override
    public void onPause() {
        // Pausing and resuming the banner along with the fragment stops ad refresh while the
        // fragment is not in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        // Drops the pending retry and cancels the timer so that no new reload or read is started
        // for the destroyed views; cancel lets a task already running finish but runs no more.
        refreshHandler.removeCallbacks(refreshRunnable);
        timer.cancel();
        super.onDestroyView();
    }
    //fim rotinas dos anuncios

    private class RefreshRunnable implements Runnable {
        /**
         * Recarrega o anúncio.
         */
        @Override
        public void run() {

            // Reuses the AdRequest built in onCreateView.
            adView.loadAd(adRequest);

        }
    }

    @Override
    public void run() {//Timer que fica lendo a mensagem do Firebase.


        // A new Timer for each view creation; onDestroyView cancels it, so each view has one
        // polling timer.
        timer= new Timer();
        FragmentActivity activity = getActivity();
        // Only the scheduling is posted to the UI thread; the TimerTask itself runs on the Timer's
        // own background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first read happens 2000 ms after scheduling and then every 2000 ms, so reads
                // occur at 2 s, 4 s, 6 s and so on.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // Read from the database
                        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                // An absent node leaves the text as it is.
                                if (dataSnapshot.getValue() != null) {
                                    // Values of any type are shown through toString(); for
                                    // example, a stored number 5 appears as "5".
                                    Log.d("valor", dataSnapshot.getValue().toString());
                                    String mensagemlida = dataSnapshot.getValue().toString();
                                    mensagem.setText(mensagemlida);//pegando os valores direto do Firebase
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError error) {
                                // Failed to read value
                                mensagem.setText("Não foi possível carregar a mensagem!");
                            }
                        });
                    }
                }, 2000, 2*1000);

            }
        });


    }

}
