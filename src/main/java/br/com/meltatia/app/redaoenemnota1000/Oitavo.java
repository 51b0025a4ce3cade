/*
 * Shows an about screen with a custom font, four buttons and options-menu entries that open
 * external pages, and a banner ad at the bottom. The banner's listener writes to shared static
 * state owned by Titulos and Temas. When an ad is closed, it sets the unlock flag and rebuilds the
 * drawer's item list for the current theme number. Failed loads are retried every five seconds
 * through a Handler and a single RefreshRunnable until a load succeeds or the view is destroyed.
 * The flags abriu and foi carry state between the listener callbacks.
 */
package br.com.meltatia.app.redaoenemnota1000;

import static br.com.meltatia.app.redaoenemnota1000.Temas.numerotema;
import static br.com.meltatia.app.redaoenemnota1000.Titulos.adapterdrawer;
import static br.com.meltatia.app.redaoenemnota1000.Titulos.libera2018;
import static br.com.meltatia.app.redaoenemnota1000.Titulos.mNavItems;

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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import br.com.meltatia.app.redaoenemnota1000.Titulos.NavItem;

public class Oitavo extends Fragment {
    Typeface typeface;
    private com.google.android.gms.ads.AdView adView;
    RelativeLayout layout;
    AdRequest adRequest;
    TextView apps;
    Button help;
    Button help2;
    Button help3;
    Button help4;
    String ID_ADMOB = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    boolean foi2 = false;
    boolean abriu2 = false;
    /**
     * Set true once the banner has loaded, which stops onAdFailedToLoad from scheduling more
     * retries. onCreateView resets it to false for each new view.
     */
    boolean abriu = false;
    /**
     * Set in onAdOpened and read in onAdClosed, so the banner is reloaded only after an ad that
     * was actually opened is closed. It is cleared right after that reload.
     */
    boolean foi = false;
    TextView sobre;
    TextView textao;
    static InterstitialAd interstitialAd;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * One shared instance, so removeCallbacks can cancel a pending retry before another is posted,
     * and again in onDestroyView.
     */
    private final Runnable refreshRunnable = new RefreshRunnable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /* Inclui layout ao fragmento*/
        View rootView = inflater.inflate(R.layout.fragment_oitavo, container, false);
        // A new view means a new banner, so retries must be allowed again even if an earlier view
        // had loaded an ad.
        abriu = false;
        // getActivity() is non-null while onCreateView runs, so the asset manager is reachable
        // here. The font is reloaded for every new view.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        layout = rootView.findViewById(R.id.telaoitavo);
        sobre = rootView.findViewById(R.id.sobre);
        textao = rootView.findViewById(R.id.textao);
        apps = rootView.findViewById(R.id.conheca);
        help = rootView.findViewById(R.id.help);
        help.setTypeface(typeface);
        // setTextSize(float) uses scaled pixels, so 45 here and 35 or 30 below scale with the
        // user's font setting.
        help.setTextSize(45);
        help2 = rootView.findViewById(R.id.help2);
        help2.setTypeface(typeface);
        help2.setTextSize(45);
        help3 = rootView.findViewById(R.id.help3);
        help3.setTypeface(typeface);
        help3.setTextSize(45);
        help4 = rootView.findViewById(R.id.help4);
        help4.setTypeface(typeface);
        help4.setTextSize(45);
        // The title uses the bold style of the same font; the other texts use the regular style.
        sobre.setTypeface(typeface, Typeface.BOLD);
        textao.setTypeface(typeface);
        apps.setTypeface(typeface);
        sobre.setText("Sobre");
        sobre.setTextSize(35);
        textao.setText("Aplicativo desenvolvido para auxiliar vestibulandos que irão fazer o ENEM (Exame Nacional do Ensino Médio)." + "\n\n" +
                "A aplicação contém algumas redações que receberam nota 1000 nos exames passados. Além de muitas outras coisas como dicas e citações." + "\n\n" +
                "Conheça outros aplicativos disponíveis para serem baixados, eles podem ser encontrados clicando na opção “Mais Apps” no menu superior direito da tela." + "\n\n" +
                "Obrigado pelo seu dowload e boa sorte com a “Temida” redação!" + "\n\n" + "Conheça o Citação Redação, um aplicativo com mais de 75 citações pra você usar nas suas redações." +
                "\n\nConheça o Redação Enem: Conceitos e Alusões, um aplicativo com conceitos e alusões que pode cair e ser usadas na redação.\n\nConheça o Redação Enem: Agentes Interventores, um aplicativo com variados agentes interventores pra você usar na sua redação, como ONGs e Ministérios."+"\n\nPara conhecê-lo, é só clicar no botão abaixo." + "\n");
        textao.setTextSize(30);
        RelativeLayout bannerRl = rootView.findViewById(R.id.bbnn);

        // Captured by the listener, so onAdLoaded can add a positioning rule to it later. Until
        // then, the content layout keeps the parameters from its XML.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adView = rootView.findViewById(R.id.Banner);
        // The same request is reused by the first load, by the retry runnable and by the reload
        // after an ad is closed.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {


            }


            @Override
            public void onAdClosed() {

                // The toast appears only the first time the flag flips from false to true. Later
                // closes go straight to setting it again.
                if (!libera2018) {
                    Toast.makeText(getActivity(), "TUDO liberado! =D", Toast.LENGTH_SHORT).show();
                }
                // libera2018 is a static field in Titulos, so the unlock is seen by every screen
                // that reads it, not just this fragment.
                libera2018 = true;
                // The list is rebuilt only when numerotema is between 10 and 14. Any other value
                // leaves mNavItems as it was. For example, 13 produces eight entries, 12 and 11
                // produce nine each, 10 produces eleven, and 14 produces a single notice entry.
                if (numerotema == 14) {
                    // Clearing first keeps repeated closes from stacking duplicate entries.
                    mNavItems.clear();
                    mNavItems.add(new NavItem("As redações do Enem 2023 estarão disponíveis no fim de março de 2024.", "EM BREVE", R.drawable.border));
                    // The adapter holds the same list, so it must be told to redraw after the list
                    // is replaced.
                    adapterdrawer.notifyDataSetChanged();
                }
                if (numerotema == 13) {
                    mNavItems.clear();
                    mNavItems.add(new NavItem("Sem Título", "Tiago Ramos", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Beatriz Nunes", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Helena Cardoso", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Paula Rezende", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Marta Campos", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Lara Pinheiro", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Sofia Batista", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Renata Macedo", R.drawable.border));
                    adapterdrawer.notifyDataSetChanged();
                }
                if (numerotema == 12) {
                    mNavItems.clear();
                    mNavItems.add(new NavItem("Sem Título", "Bianca Torres", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Camila Prado", R.drawable.border));
                    mNavItems.add(new NavItem("O ser é percebido", "Larissa Monteiro", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Vanessa Leal", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Tatiana Freitas", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Priscila Moraes", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Natália Coelho", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Cecília Brandão", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Denise Farias", R.drawable.border));
                    adapterdrawer.notifyDataSetChanged();
                }
                if (numerotema == 11) {
                    mNavItems.clear();
                    mNavItems.add(new NavItem("Sem Título", "Lívia Pacheco", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Carolina Sales", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Mirela Antunes", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Olívia Guimarães", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Rogério Teles", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Yara Bastos", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Patrícia Aguiar", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Milena Vasconcelos", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Débora Falcão", R.drawable.border));
                    adapterdrawer.notifyDataSetChanged();
                }
                if (numerotema == 10) {
                    mNavItems.clear();
                    mNavItems.add(new NavItem("Sem Título", "Rafael Cunha", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Marcelo Peixoto", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Henrique Barros", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Caio Fonseca", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Manuela Cavalcanti", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Otávio Siqueira", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Letícia Bezerra", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Bruno Queiroz", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Lorena Matos", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Jéssica Viana", R.drawable.border));
                    mNavItems.add(new NavItem("Sem Título", "Valéria Tavares", R.drawable.border));
                    adapterdrawer.notifyDataSetChanged();


                    adapterdrawer.notifyDataSetChanged();
                }
                // Unlike the unlock toast above, this thank-you message is shown on every close.
                Toast.makeText(getActivity(), "Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!", Toast.LENGTH_LONG).show();
                // The banner is reloaded only if onAdOpened ran before this close.
                if (foi) {
                    adView.loadAd(adRequest);
                    foi = false;
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Não foi possivel logar", "Não foi possivel logar");
                // Once an ad has loaded, abriu stops further failures from starting the retry
                // loop.
                if (!abriu) {
                    // Removing first keeps at most one retry pending. Without it, several quick
                    // failures would queue several reloads five seconds later.
                    refreshHandler.removeCallbacks(refreshRunnable);
                    refreshHandler.postDelayed(refreshRunnable, 5000);
                }

            }


            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLoaded() {
                Log.d("Foi", "Foi foi");

                // Places the content layout above the banner container bbnn. The params object is
                // shared, so a second load adds the same rule again with the same effect.
                params.addRule(RelativeLayout.ABOVE, R.id.bbnn);
                abriu = true;
                // The new parameters apply only after the first successful load, so the content is
                // laid out without the banner above until then.
                layout.setLayoutParams(params);
            }

            @Override
            public void onAdOpened() {

                foi = true;


            }

            @Override
            public void onAdSwipeGestureClicked() {

            }

        });
        // Each of the four buttons starts an ACTION_VIEW intent for a store page. If no installed
        // app handles the URI, startActivity throws ActivityNotFoundException.
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.citacoes"));
                startActivity(it);
            }
        });
        help2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.conceitoalusao"));
                startActivity(it);
            }
        });

        help3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.manualredacao"));
                startActivity(it);
            }
        });

        help4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.agentesinterventores"));
                startActivity(it);
            }
        });
        return rootView;
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // main2 is inflated before calling super, so its items appear ahead of any the parent
        // adds.
        inflater.inflate(R.menu.main2, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the selection. Any other id falls through to
        // super at the end.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Opens the developer's store listing in whatever app handles the URI.
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(it);
            return true;
        }
        if (id == R.id.action_settings2) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.nota1000"));
            startActivity(it);
            return true;
        }
        if (id == R.id.action_settings5) {
            // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the sharing app each
            // time instead of a default.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.nota1000");
            startActivity(Intent.createChooser(sendIntent, "Compartilhar através"));
            return true;
        }
        if (id == R.id.action_settings6) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse("https://www.facebook.com/ExamplePage/"));
            startActivity(it);
            return true;
        }

        // Unhandled ids, including any added by the activity, are passed on to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The null check covers a fragment whose view was never created, so the banner was never
        // assigned.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the fragment.
     */
    @Override
    public void onResume() {
        // The banner is resumed after super.onResume, the reverse of the order in onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the fragment is destroyed.
     */
    @Override
    public void onDestroyView() {
        if (adView != null) {
            // Releases the banner before super.onDestroyView. The null check covers a fragment whose
            // view was never created.
            adView.destroy();
        }
        // Cancels any retry still pending, so RefreshRunnable never runs against a destroyed
        // banner.
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroyView();
    }
    /**
     * Reloads the banner with the shared request. If that load fails too, onAdFailedToLoad posts
     * this runnable again, which gives a five-second retry loop that ends when abriu becomes true
     * or the view is destroyed.
     */
    private class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            adView.loadAd(adRequest);
        }
    }
    public static void LoadIntersticial() {
        new AdRequest.Builder().build();
    }
    /**
     * Returns true when either the Wi-Fi or the mobile network reports a connection. For example,
     * with Wi-Fi off and mobile data connected, the first clause is false and the second is true,
     * so the result is true. Each network type is looked up twice, once for the null check and
     * once for isConnected.
     */
    public boolean netWorkdisponibilidade(Context mContext) {

        // The context must be non-null, since its system service is read without a check.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getNetworkInfo returns null on devices without that network type
        boolean isWiFi = (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected())
                || (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected());
        // Despite its name, this value is also true when only mobile data is connected.
        return isWiFi;
    }


}
