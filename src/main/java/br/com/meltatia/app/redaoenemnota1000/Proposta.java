/*
 * Shows an essay-proposal screen that first checks whether Wi-Fi or mobile data is connected. When
 * offline, it shows a tap-to-retry message, and a successful retry recreates the host activity.
 * When online, it asks Principal to load an interstitial, swaps PropostaList or PropostaView into
 * its container depending on Principal.redacoes, and loads a banner. The banner listener retries
 * failed loads every five seconds until one succeeds, then moves the container above the banner.
 * After an opened ad is closed, the listener sets Titulos.libera2018 and refills the shared drawer
 * list for the current Temas.numerotema. The lifecycle callbacks pause, resume and destroy the
 * banner and cancel any pending retry.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Proposta extends Fragment {
    TextView texto;
    View box;
    String ID_ADMOB="ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    /**
     * Holds Primeiro's simple class name, not this class's.
     */
    public static final String TAG = Primeiro.class.getSimpleName();
    private AdView adView;
    public RelativeLayout layout;
    public RelativeLayout primeirolayout;
    public RelativeLayout banner;
    AdRequest adRequest;
    /**
     * Static, so one slot is shared by every instance of this fragment.
     */
    static InterstitialAd interstitialAd;
    /**
     * A Handler built with no looper binds to the looper of the thread that constructs the
     * fragment; retries are posted there.
     */
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new Proposta.RefreshRunnable();
    Toolbar toolbar;
    AlertDialog.Builder dialog;
    TextView net,net2;
    /**
     * Set once a banner has loaded, which ends the retry loop; reset on every onCreateView so a
     * rebuilt view retries again.
     */
    boolean abriu=false;
    /**
     * Set by onAdOpened and cleared in onAdClosed, so the banner is reloaded only after an ad was
     * actually opened.
     */
    boolean foi=false;
    Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_primeiro, container, false);
        abriu=false;
        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        String fonts = "fonts/Letters for Learners.ttf";
        typeface = Typeface.createFromAsset(getActivity().getAssets(), fonts);
        // Overwritten on every onCreateView. onAdLoaded reads it through Proposta.this, so it
        // adjusts this fragment's container.
        this.layout = layout.findViewById(R.id.inflatetemasredacoes);

        net = layout.findViewById(R.id.net);
        net2 = layout.findViewById(R.id.net2);


        // Inflated with no parent and attachToRoot false, so this view is built and styled but not
        // added to the fragment's hierarchy here.
        box=getLayoutInflater().inflate(R.layout.net, null, false);
        texto=box.findViewById(R.id.textsemnet);
        texto.setTypeface(typeface);
        texto.setTextSize(24);


        // Kept final so the banner listener can capture it; the ABOVE rule is only added once a
        // banner has loaded.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // In the offline branch no child fragment is added and no banner is loaded, so adView
        // stays null; the null checks in the lifecycle methods depend on that.
        if (!netWorkdisponibilidade(getActivity())) {
            net.setText("Não há conexão com a internet");
            net.setTypeface(typeface);
            net.setTextSize(40);

            net2.setText("Clique na tela para tentar novamente");
            net2.setTypeface(typeface);
            net2.setTextSize(25);

            // The whole root view acts as the retry target; each tap checks connectivity again.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!netWorkdisponibilidade(getActivity())) {
                        Toast.makeText(getActivity(), "Não foi possível carregar as redações", Toast.LENGTH_SHORT).show();
                    } else {
                        // The interstitial load and the flag are set before recreate() so they are
                        // in place when the activity rebuilds and this fragment runs onCreateView
                        // again, this time on the online path.
                        Principal.LoadIntersticial();
                        Principal.ativarpp = true;
                        getActivity().recreate();
                    }
                }
            });

        } else {
            Principal.LoadIntersticial();
            // Principal.redacoes picks the child screen: false shows the list, true shows the
            // single view.
            if(!Principal.redacoes) {
                // Uses the activity's fragment manager, so R.id.inflatetemasredacoes must be in
                // the activity hierarchy by the time the transaction runs; commit() is
                // asynchronous, so it runs after this view is returned and attached.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes, new PropostaLista(), "propostalista").commit();
            }else{
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes, new PropostaView(), "propostaview").commit();
            }


            final RelativeLayout banner = layout.findViewById(R.id.bbnn);
            adView = layout.findViewById(R.id.Banner);
            adRequest = new AdRequest.Builder().build();
            // The same AdRequest is reused by every later reload, including the retry runnable and
            // the reload after an ad is closed.
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    // The unlock toast appears only on the first close that flips the flag; later
                    // closes just set it to true again.
                    if (!Titulos.libera2018){
                        Toast.makeText(getActivity(), "TUDO liberado! =D", Toast.LENGTH_SHORT).show();
                    }
                    Titulos.libera2018 = true;

                    // Each matching branch clears the shared drawer list, refills it and notifies
                    // the adapter. Theme 14 gets one placeholder entry, 13 gets eight, 12 and 11
                    // get nine each, and 10 gets eleven. Any other number leaves the list as it
                    // was.
                    if (Temas.numerotema==14){
                        Titulos.mNavItems.clear();
                        Titulos.mNavItems.add(new Titulos.NavItem("As redações do Enem 2023 estarão disponíveis no fim de março de 2024.", "EM BREVE", R.drawable.border));
                        Titulos.adapterdrawer.notifyDataSetChanged();
                    }
                    if (Temas.numerotema==13){
                        Titulos.mNavItems.clear();
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Rui Tavares Prado", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Helena Barros", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lívia Campos", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Beatriz Lemos", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Sofia Rangel", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Paula Vidal", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Renata Fonseca", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Bianca Torres Pinheiro", R.drawable.border));
                        Titulos.adapterdrawer.notifyDataSetChanged();
                    }
                    if (Temas.numerotema==12){
                        Titulos.mNavItems.clear();
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Débora Antunes", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lorena Falcão Reis", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("O ser é percebido", "Tânia Lacerda Moraes Brito", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Yara Celeste", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Elisa Cardoso", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Marina Rocha Faria", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Priscila Werner Couto", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Natália Quintela Siqueira", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Olívia Matos", R.drawable.border));
                        Titulos.adapterdrawer.notifyDataSetChanged();
                    }

                    if (Temas.numerotema==11){
                        Titulos.mNavItems.clear();
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Cecília Arruda Bastos", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Letícia Amaral Porto", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Vanessa Toledo", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Irene Bortolin Maciel", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Otávio Pimenta", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Jéssica Lúcia Navarro Sales", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Carla Nogueira Teles", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Simone Aguiar", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Denise Marcondes", R.drawable.border));

                        Titulos.adapterdrawer.notifyDataSetChanged();
                    }

                    if (Temas.numerotema==10){
                        Titulos.mNavItems.clear();
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Rodrigo Freitas", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Henrique Ribas", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Caio Vinícius Serra Valente", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Tiago Mateus Correia Lobo", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Luana Cristina Novak", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Fábio Zanetti", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Patrícia Monteiro", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Bruno Leal", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Camila Brandão", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Kelly Assis", R.drawable.border));
                        Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Gisele Moreira", R.drawable.border));
                        Titulos.adapterdrawer.notifyDataSetChanged();
                        Titulos.adapterdrawer.notifyDataSetChanged();
                    }
                    // Shown on every close, whether or not the unlock toast was shown.
                    Toast.makeText(getActivity(), "Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!", Toast.LENGTH_LONG).show();
                    // After the user returns from an opened ad, one fresh banner is requested and
                    // the flag is consumed.
                    if (foi) {
                        adView.loadAd(adRequest);
                        foi=false;
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    Log.d("Não foi possivel logar","Não foi possivel logar");
                    // Retries only until the first successful load. Removing callbacks before
                    // posting keeps at most one retry pending. For example, two failures in a row
                    // leave a single run scheduled 5000 ms after the second failure.
                    if(!abriu){
                        refreshHandler.removeCallbacks(refreshRunnable);
                        refreshHandler.postDelayed(refreshRunnable, 5000);
                    }
                }

                @Override
                public void onAdLoaded() {
                    Log.d("Foi","Foi foi");
                    // Adding the rule to the same params object each time is harmless, because
                    // addRule replaces the value for that verb.
                    params.addRule(RelativeLayout.ABOVE, R.id.bbnn);
                    abriu=true;
                    // Qualified with Proposta.this because the local layout in onCreateView
                    // shadows the field. setLayoutParams replaces whatever params the container
                    // had with this WRAP_CONTENT set placed above the banner.
                    Proposta.this.layout.setLayoutParams(params);
                }

                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdOpened() {
                    foi=true;
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdSwipeGestureClicked() {

                }
            });
        }
        return layout;
    }

    /**
     * Posted by the failure handler; it requests a new banner with the stored request.
     * onDestroyView removes it from the handler so it cannot fire after the banner is destroyed.
     */
    private class RefreshRunnable implements Runnable {

        @Override
        public void run() {
            adView.loadAd(adRequest);
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the shared main menu into this fragment's options menu; it is only called
        // because onCreate enabled setHasOptionsMenu.
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Each known item id starts an external activity and returns true to consume the event.
     * Unknown ids fall through to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int n = menuItem.getItemId();
        if (n == (R.id.action_settings6)) {
            // ACTION_VIEW with a web URI lets the system pick a browser or a matching app to open
            // the page.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExamplePage/"));
            startActivity(browserIntent);
            return (true);
        }
        if (n == R.id.action_settings) {
            // Opens the developer's store listing page through ACTION_VIEW.
            Intent browserIntentlink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(browserIntentlink);
            return (true);
        }

        if (n == R.id.action_settings2) {
            // Opens the app's own store listing page through ACTION_VIEW.
            Intent browserIntentlink2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.redacao"));
            startActivity(browserIntentlink2);
            return (true);
        }
        if (n == R.id.action_settings5) {
            // Shares the store link as plain text. createChooser makes the system show its app
            // picker every time, even if the user set a default app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.redacao");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Compartilhar através"));
            return (true);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Returns true only when the Wi-Fi or mobile network info reports a connection. Any other
     * transport, such as Ethernet, counts as offline here, and so does a null NetworkInfo.
     */
    public boolean netWorkdisponibilidade(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device lacks that network type
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isWiFi = wifiInfo != null && wifiInfo.isConnected();
        boolean isMobile = mobileInfo != null && mobileInfo.isConnected();
        if (isWiFi || isMobile) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        // adView is null when the view was built on the offline path, so the check avoids a
        // NullPointerException.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // super runs first, then the banner resumes; this mirrors onPause, which pauses the banner
        // before calling super.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onDestroyView() {
        // The banner is destroyed with the view, and the pending retry is removed. Otherwise the
        // runnable could later call loadAd on a destroyed AdView.
        if (adView != null) {
            adView.destroy();
        }
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroyView();
    }
}
