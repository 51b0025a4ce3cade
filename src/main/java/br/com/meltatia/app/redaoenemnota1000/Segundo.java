/*
 * Shows one of two list fragments inside this fragment's container, with a banner ad beneath it,
 * and adds an options menu of store, share and social-page links. The child fragment is chosen
 * from the static flag Principal.redacoes. The ad listener drives the layout and shared state: a
 * successful load moves the content above the banner and stops the retry loop, while a failed load
 * schedules another attempt every five seconds through refreshHandler. When the user comes back
 * from an opened banner, it sets Titulos.libera2018, rebuilds the shared drawer list
 * Titulos.mNavItems for the current Temas.numerotema, and reloads the ad once.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Segundo extends Fragment {
    public static final String TAG = br.com.meltatia.app.redaoenemnota1000.Primeiro.class.getSimpleName();
    /**
     * Container that receives the child fragment; its layout params are replaced once an ad loads
     * so it sits above the banner.
     */
    public RelativeLayout layout;
    public RelativeLayout banner;
    String ID_ADMOB = "ca-app-pub-0000000000000000~0000000000";
    AdRequest adRequest;
    /**
     * True once an ad has loaded for the current view; while false, each failed load schedules
     * another try.
     */
    boolean abriu = false;
    /**
     * Set by onAdOpened and checked in onAdClosed, so the banner is reloaded only after an ad was
     * actually opened.
     */
    boolean foi = false;

    AlertDialog.Builder dialog;
    View box;
    TextView texto;
    private AdView adView;

    Toolbar toolbar;

    TextView net;
    TextView net2;

    static InterstitialAd interstitialAd;

    public RelativeLayout primeirolayout;

    Typeface typeface;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the runnable runs on that thread.
     */
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new RefreshRunnable();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_primeiro, container, false);
        // Reset so that each newly created view keeps retrying failed loads until its own first
        // success.
        abriu = false;
        // Applies to the whole activity window, not only this fragment, and pans content when the
        // keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        layout = rootView.findViewById(R.id.inflatetemasredacoes);
        banner = rootView.findViewById(R.id.bbnn);
        net = rootView.findViewById(R.id.net);
        net2 = rootView.findViewById(R.id.net2);
        box = getLayoutInflater().inflate(R.layout.net, null, false);
        texto = box.findViewById(R.id.textsemnet);
        texto.setTypeface(typeface);
        texto.setTextSize(24);
        // Created once and captured by the listener; onAdLoaded adds its ABOVE rule and applies it
        // to the container.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        Principal.LoadIntersticial();

        // When Principal.redacoes is false the favorites list is shown, otherwise the essay list;
        // the tags let either be found later by name.
        if (Principal.redacoes == false) {

            // Goes through the activity's fragment manager, and commit() runs later, after this
            // view has been returned and attached, so the container id can be resolved.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes, new ListaFavoritos(), "listafavoritos").commit();


        }else{
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes, new Redacoes2(), "redacoes2").commit();
        }


        // primeirolayout, layout and the local l/banner pair point to the same two views found
        // above.
        primeirolayout = rootView.findViewById(R.id.inflatetemasredacoes);

        final RelativeLayout l = rootView.findViewById(R.id.bbnn);

        adView = rootView.findViewById(R.id.Banner);
        // Built once and reused by every retry and every reload after a close.
        adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The unlock toast appears only on the first close that flips libera2018 from
                // false to true; later closes just keep it true.
                if(Titulos.libera2018 == false){
                    Toast.makeText(getActivity(), "TUDO liberado! =D", Toast.LENGTH_SHORT).show();
                }

                Titulos.libera2018 = true;

                // Only numerotema values 10 to 14 rebuild the drawer list; any other value leaves
                // Titulos.mNavItems as it was. Value 14 gets a single placeholder item.
                if(Temas.numerotema == 14) {
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("As redações do Enem 2023 estarão disponíveis no fim de março de 2024.", "EM BREVE",
                            R.drawable.border));
                    // The shared list was changed in place, so the adapter must be told to redraw
                    // the drawer.
                    Titulos.adapterdrawer.notifyDataSetChanged();
                }
                // Value 13 clears the list and adds eight author entries, all with the same border
                // drawable.
                if(Temas.numerotema == 13) {
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Renato Cardoso",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Bianca Teles",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Helena Prado",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Camila Rezende",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Larissa Pontes",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Tatiana Reis",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Priscila Nunes",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Beatriz Campos Leal",
                            R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();
                }

                // Value 12 clears the list and adds nine entries, only one of which carries its
                // own title.
                if(Temas.numerotema == 12) {
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Yasmin Torres",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Leticia Mota Brandão",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("O ser é percebido", "Natália Pires Antunes",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Olívia Sena",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Patrícia Moraes",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Carolina Batista Queiroz",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Vanessa Coutinho Ramos",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Débora Macedo Farias",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Sabrina Vaz",
                            R.drawable.border));


                    Titulos.adapterdrawer.notifyDataSetChanged();
                }

                // Value 11 clears the list and adds nine untitled entries.
                if(Temas.numerotema == 11) {
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Fabiana Lacerda Borges",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Amanda Correia",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Renata Siqueira",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Elisa Marinho Peixoto",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Otávio Brito",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Jéssica Tavares Amaral",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Rebeca Cunha Falcão",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Paula Viana",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lorena Bastos",
                            R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();
                }

                // Value 10 clears the list and adds eleven untitled entries.
                if(Temas.numerotema == 10) {
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Rodrigo Freitas",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Thiago Barros",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Henrique Paiva Costa Neto",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Marcelo Dantas Rocha",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Sofia Andrade",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Vinícius Moreira",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Manuela Santana",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Caio Medeiros",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Alessandra Pinto",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Cíntia Machado",
                            R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Estela Xavier",
                            R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();



                    Titulos.adapterdrawer.notifyDataSetChanged();
                }

                // The thank-you toast is shown on every close, whatever numerotema is.
                Toast.makeText(getActivity(), "Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!" , Toast.LENGTH_LONG).show();

                // Reload only if an open was seen since the last reload, then clear the flag so a
                // later close without an open does not reload again.
                if (foi == true){
                    adView.loadAd(adRequest);
                    foi = false;
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retries only while no ad has loaded for this view. Removing pending callbacks
                // first keeps at most one retry queued. For example, failures at 0 s and 5 s lead
                // to loads at 5 s and 10 s, and the loop ends at the first onAdLoaded.
                Log.d("Não foi possivel logar", "Não foi possivel logar");

                if (abriu == false) {
                    refreshHandler.removeCallbacks(refreshRunnable);
                    refreshHandler.postDelayed(refreshRunnable, 5000);
                }
            }


            @Override
            public void onAdLoaded() {
                Log.d("Foi","Foi foi");

                // Place the content above the banner once an ad is shown
                params.addRule(RelativeLayout.ABOVE, R.id.bbnn);
                // Setting this stops further failures from scheduling retries.
                abriu = true;


                // Replaces the container's params with wrap-content ones. Repeated loads re-add
                // the same rule to the same object, so the layout does not change further.
                layout.setLayoutParams(params);
            }

            @Override
            public void onAdOpened() {
                // Records the open so onAdClosed knows to reload.
                foi = true;
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdSwipeGestureClicked() {
            }
        });



        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each of the four handled items starts an activity and returns true to consume the click;
        // any other id falls through to the superclass.
        int id = item.getItemId();

        if (id == R.id.action_settings) {

            // Opens the developer's page on the app store with whatever app handles ACTION_VIEW
            // for that URI.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(i);

            return true;
        }

        if (id == R.id.action_settings2) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            // Opens this app's own store listing, built from its package name.
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "br.com.meltatia.app.redaoenemnota1000"));
            startActivity(i);

            return true;
        }
        if (id == R.id.action_settings5) {

            // Offers a plain-text share of the store link through a chooser titled "Compartilhar
            // através".
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "" +
                    "https://play.google.com/store/apps/details?id=br.com.meltatia.app.redaoenemnota1000");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Compartilhar através"));


            return true;
        }
        if (id == R.id.action_settings6) {

            // Opens the app's social-network page in a viewer for that URI.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("https://www.facebook.com/ExemploPaginaApp/"));
            startActivity(sendIntent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Returns true when either the Wi-Fi or the mobile network reports connected; any other
     * transport type counts as offline here.
     */
    public boolean netWorkdisponibilidade(Context ctx) {
        ConnectivityManager cm =
                (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Devices without wifi or mobile radio report no info for that type
        return (wifiInfo != null && wifiInfo.isConnected())
                || (mobileInfo != null && mobileInfo.isConnected());

    }

    @Override
    public void onPause() {
        // Pauses the banner before the superclass pause; onResume resumes it only after super, the
        // reverse order.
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

    /**
     * The banner is destroyed before super so its resources are released while the fragment's view
     * still exists.
     */
    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        // Drops any queued retry so RefreshRunnable cannot call loadAd on the banner after it has
        // been destroyed.
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroyView();
    }

    /**
     * Reloads the banner with the shared request; if that load fails again, the listener queues
     * the next run.
     */
    private class RefreshRunnable implements Runnable {

        @Override
        public void run() {


            adView.loadAd(adRequest);


        }
    }

}
