/*
 * Shows a list of quotations with their authors in a ListView, with a title header and a credit
 * footer, wrapped in an AppBrain list adapter that inserts ad rows, plus a Google Mobile Ads
 * banner below it. onCreateView fills the item list, builds the inner DrawerListAdapter and its
 * AppBrain wrapper on the UI thread, then loads the banner and attaches its listener. When a
 * banner ad is closed, the listener also sets Titulos.libera2018 and may rewrite the static list
 * and adapter held by Titulos, chosen by Temas.numerotema. After a failed banner load, a Handler
 * tries again every five seconds until a load succeeds, and the lifecycle methods pause, resume
 * and destroy the banner and cancel any pending retry.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

/**
 * Most view fields are overwritten on each use: Titulo, Autor and Fundoitem are set again on every
 * row bind, and icon, title and description on every ad layout built, so each one points only at
 * the most recent view.
 */
public class Sexto extends Fragment {
    String ID_ADMOB = "ca-app-pub-0000000000000000~0000000000";
    ImageView icon;
    TextView title,description;
    ListView list;
    RelativeLayout layout;
    ScrollView scrollView;
    TextView titulo;
    Typeface typeface;
    TextView Titulo,Autor;
    LinearLayout Fundoitem;
    AdListAdapter adAdapter;
    DrawerListAdapter adapterdrawer;
    /**
     * This same list object is handed to DrawerListAdapter, which keeps the reference, so changes
     * made here appear in the list after notifyDataSetChanged.
     */
    ArrayList<NavItem> mNavItems=new ArrayList<>();
    TextView ge;
    /**
     * False until a banner load succeeds for the current view; while it stays false, each failed
     * load schedules another retry.
     */
    boolean abriu=false;
    static InterstitialAd interstitialAd;
    private AdView adView;
    AdRequest adRequest;
    /**
     * Set when the banner opens its ad, so the following onAdClosed knows to request a new banner
     * and then clears it.
     */
    boolean foi=false;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would not get onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sexto, container, false);
        // Reset on every view creation so a newly created view retries failed banner loads again,
        // even if an earlier view had loaded one.
        abriu=false;
        layout=view.findViewById(R.id.telasexto);
        // Loaded again for each view and shared by the header, footer, quote rows and ad rows;
        // getActivity() must be non-null here.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        list = view.findViewById(R.id.Dicaslit);
        View titles = getLayoutInflater().inflate(R.layout.titles, null);
        TextView header=titles.findViewById(R.id.textou);
        header.setTextSize(35);
        header.setText("Citações");
        header.setTypeface(typeface, Typeface.BOLD);
        header.setPadding(0,0,0,30);

        // The header is added before the adapter is set, because older platform versions reject
        // addHeaderView once a ListView already has an adapter.
        list.addHeaderView(titles);
        View titles2 = getLayoutInflater().inflate(R.layout.titles, null);
        TextView by = titles2.findViewById(R.id.textou);
        by.setTextSize(24);
        by.setText("By: Imaginie");
        by.setTypeface(typeface, Typeface.BOLD);
        by.setPadding(0,25,0,10);
        by.setGravity(Gravity.END);
        // Passing null data and false marks the footer as not selectable, so tapping the credit
        // line does nothing.
        list.addFooterView(titles2, null, false);



        // Cleared first, so a view made again on the same fragment lists each entry once.
        mNavItems.clear();
        // Each entry holds the quote as tema, the attribution as ano, and the border drawable used
        // as its row background.
        mNavItems.add(new NavItem("Inteligência é a habilidade das espécies para viver em harmonia com o meio ambiente.", "Paul Atson, cofundador do Greenpeace",R.drawable.border));
        mNavItems.add(new NavItem("Como seres humanos, estamos suscetíveis a confundir o sem precedentes com " +
                "o improvável. Em nossa experiência cotidiana, se algo nunca ocorreu antes, " +
                "assumimos que não vai acontecer no futuro, mas as exceções podem nos matar " +
                "e a mudança climática é uma dessas exceções.", "Al Gore, ex vice-presidente dos Estados Unidos e ecologista",R.drawable.border));
        mNavItems.add(new NavItem("Os direitos humanos são violados não só pelo terrorismo, a repressão, os assassinatos, " +
                "mas também pela existência de extrema pobreza e estruturas econômicas injustas, " +
                "que originam as grandes desigualdades.", "Papa Francisco",R.drawable.border));
        mNavItems.add(new NavItem("Devemos promover a coragem onde há medo, promover o acordo onde existe conflito, " +
                "e inspirar esperança onde há desespero.", "Nelson Mandela, ex presidente da África do Sul",R.drawable.border));
        mNavItems.add(new NavItem("A educação é a arma mais poderosa que você pode usar para mudar o mundo.", "Nelson Mandela, ex presidente da África do Sul.",R.drawable.border));
        mNavItems.add(new NavItem("A injustiça num lugar qualquer é uma ameaça à justiça em todo o lugar.", "Martin Luther King, ativista político",R.drawable.border));
        // Position 6 is replaced by the AppBrain banner in the adapter
        mNavItems.add(new NavItem("", "",R.drawable.border));
        mNavItems.add(new NavItem("Se a educação sozinha não transforma a sociedade, sem ela tampouco a sociedade muda.", "Paulo Freire, filósofo brasileiro",R.drawable.border));
        mNavItems.add(new NavItem("Um país não muda pela sua economia, sua política e nem mesmo sua ciência; muda sim pela sua cultura.", "Betinho, sociólogo brasileiro",R.drawable.border));
        mNavItems.add(new NavItem("A educação tem raízes amargas, mas os seus frutos são doces.", "Aristóteles, filósofo grego",R.drawable.border));
        mNavItems.add(new NavItem("A menos que modifiquemos a nossa maneira de pensar, não seremos capazes de resolver os problemas causados pela forma como nos acostumamos a ver o mundo.", "Albert Einstein, físico alemão",R.drawable.border));
        mNavItems.add(new NavItem("A ciência nunca resolve um problema sem criar pelo menos outros dez.", "George Bernard Shaw, dramaturgo e jornalista irlandês",R.drawable.border));
        mNavItems.add(new NavItem("O ser humano é aquilo que a educação faz dele.", " Immanuel Kant, filósofo alemão",R.drawable.border));
        mNavItems.add(new NavItem("Feliz aquele que transfere o que sabe e aprende o que ensina.", "Cora Coralina, poetisa brasileira",R.drawable.border));
        mNavItems.add(new NavItem("Os Estados não são agentes morais; as pessoas são.", "Noam Chomsky, linguista e filósofo americano",R.drawable.border));




            // Removes the line drawn between rows, so only each row's border background separates
            // the entries.
            list.setDivider(null);


        // AppBrain calls this each time it needs an ad row; the icon, title and description ids
        // passed to wrapListAdapter tell it where to bind the ad content inside the layout this
        // returns.
        AdListAdapter.AdLayoutCreator layoutCreator = new AdListAdapter.AdLayoutCreator() {
            @Override
            public View createLayout() {
                // getContext() is used when AppBrain builds the row, so the fragment must still be
                // attached at that time.
                LayoutInflater inflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View ad = inflater.inflate(R.layout.list_ad, null);
                icon = ad.findViewById(R.id.icon);
                title = ad.findViewById(R.id.title);
                title.setTypeface(typeface, Typeface.BOLD);
                title.setTextSize(24);
                description = ad.findViewById(R.id.description);
                description.setTypeface(typeface);
                description.setTextSize(21);

                TextView button = ad.findViewById(R.id.more);
                button.setTypeface(typeface, Typeface.BOLD);
                button.setTextSize(19);

                return ad;
            }
        };
            // onCreateView runs on the main thread, so runOnUiThread executes this block at once
            // and the adapter is set before the view is returned.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    adapterdrawer = new DrawerListAdapter(getActivity(), mNavItems);
                        // With an activity present, ad rows use the custom layout above; otherwise
                        // the wrapper is built with AppBrain's default ad layout.
                        if(getActivity() !=null)
                            adAdapter = AppBrain.getAds().wrapListAdapter(getActivity(), adapterdrawer, layoutCreator,
                                    R.id.icon, R.id.title, R.id.description);
                        else
                            adAdapter = AppBrain.getAds().wrapListAdapter(getActivity(), adapterdrawer);

                    list.setAdapter(adAdapter);

                    // The refresh of the inner adapter is queued on the list's message queue, so
                    // it runs after the work already pending for the list.
                    list.post(new Runnable() {
                        public void run() {
                            adapterdrawer.notifyDataSetChanged();
                        }
                    });

                }
            });

        RelativeLayout layred = view.findViewById(R.id.bbnn);
        // Created once and captured by the listener; each successful load adds the ABOVE rule to
        // these same params, placing the content layout above the banner container.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        adView = view.findViewById(R.id.Banner);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // The toast shows only the first time the flag goes from false to true; the flag
                // is then set on every close.
                if(!Titulos.libera2018)
                Toast.makeText(getActivity(), "TUDO liberado! =D", Toast.LENGTH_SHORT).show();
                Titulos.libera2018=true;

                // Values 10 to 14 of Temas.numerotema each replace the whole of Titulos' list with
                // a fixed set and notify its adapter, for example 12 gives nine entries and 14 a
                // single notice; any other value leaves the list untouched. Titulos.adapterdrawer
                // must already exist when one of these branches runs.
                if (Temas.numerotema==14){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("As redações do Enem 2023 estarão disponíveis no fim de março de 2024.","EM BREVE",R.drawable.border));
                    Titulos.adapterdrawer.notifyDataSetChanged();
                }


                if(Temas.numerotema==13){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Otávio Prado Nunes",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Helena Farias",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Beatriz Lacerda",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Clara Bittencourt",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lívia Montenegro",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Sofia Rangel",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Marina Queiroz",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Renata Paiva Guimarães",R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();
                }
                if(Temas.numerotema==12){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Camila Assis",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Laura Pimentel Borges",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("O ser é percebido", "Yasmin Cardoso Leal",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Heloísa Dantas",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Patrícia Moraes",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Bianca Tenório",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Larissa Vasconcelos",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Natália Coutinho",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Débora Fontes",R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();
                }
                if(Temas.numerotema==11){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Amanda Rezende",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Carolina Aguiar",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Mariana Falcão",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Tatiana Brandão",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Rogério Macedo",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Vanessa Lobato",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Juliana Pacheco",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Priscila Arruda",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Elisa Medeiros",R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();
                }

                if(Temas.numerotema==10){
                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Henrique Batista",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Thiago Siqueira",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Fábio Correia",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Marcelo Antunes",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Isadora Nogueira",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Leonardo Campos",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Letícia Ramos",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Vinícius Xavier",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Cecília Barros",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Jéssica Cunha",R.drawable.border));

                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Manuela Freitas",R.drawable.border));
                    Titulos.adapterdrawer.notifyDataSetChanged();


                    Titulos.adapterdrawer.notifyDataSetChanged();
                }
                // Shown on every close, whatever theme number is set.
                Toast.makeText(getActivity(), "Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!", Toast.LENGTH_LONG).show();
                // A new banner is requested only if the ad was opened since the last close, and
                // the flag is cleared so that later closes without an open do not reload.
                if (foi) {
                    adView.loadAd(adRequest);
                    foi = false;
                }
            }
            @Override
            public void onAdFailedToLoad(LoadAdError i) {
                Log.d("Não foi possivel logar","Não foi possivel logar");
                // Retries stop once a load has succeeded for this view. Removing the pending
                // callback first keeps at most one retry queued: a failure at 0 s retries at 5 s,
                // a second failure retries at 10 s, and so on.
                if (!abriu) {
                    refreshHandler.removeCallbacks(refreshRunnable);
                    refreshHandler.postDelayed(refreshRunnable, 5000);
                }
            }

            @Override
            public void onAdLoaded() {
                Log.d("Foi","Foi foi");
                // Adding the ABOVE rule again on a later load overwrites the same rule, so the
                // layout stays above the banner container.
                params.addRule(RelativeLayout.ABOVE, R.id.bbnn);
                abriu=true;
                layout.setLayoutParams(params);
            }
            @Override
            public void onAdOpened() {
                foi = true;
            }
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }
            @Override
            public void onAdImpression() {
            }
            @Override
            public void onAdSwipeGestureClicked() {

            }
        });

        return view;
    }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * retries run on that thread.
     */
    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new Sexto.RefreshRunnable();
    /**
     * Reuses the AdView and AdRequest set in onCreateView; it is only posted from the failure
     * callback, after both exist.
     */
    private class RefreshRunnable implements Runnable {
        public void run() {
            adView.loadAd(adRequest);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate menu resource file.

        inflater.inflate(R.menu.main6, menu);
        // The menu is inflated first, then passed to the superclass with the items from main6
        // already in it.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognised item starts an activity and returns true to consume the selection; any
        // other id goes to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // ACTION_VIEW with a web URI opens whichever installed app handles it; startActivity
            // throws ActivityNotFoundException if none can.
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(it);
            return true;
        }
        if (id ==R.id.action_settings2) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.essayapp"));
            startActivity(it);
            return true;
        }
        if (id ==R.id.action_settings3) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse("http://www.imaginie.com/"));
            startActivity(it);
            return true;
        }
        if (id ==R.id. action_settings4) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.quotesapp"));
            startActivity(it);
            return true;
        }
        if (id ==R.id.action_settings5) {

            // Sends the store link as plain text through the system chooser, so the user picks the
            // app that shares it.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.essayapp";

            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Compartilhar através"));
            return true;

        }
        if (id ==R.id.action_settings6) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse("https://www.facebook.com/exampleapppage/"));
            startActivity(it);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass's onPause and resumed after super.onResume,
        // so it is only active while the fragment is resumed.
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
        // The banner is destroyed with the view, and the pending retry is removed so a queued
        // refresh cannot call loadAd on a destroyed AdView.
        if (adView != null) {
            adView.destroy();
        }
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroyView();
    }
    /**
     * Data holder for one row: quote text in tema, attribution in ano, and a drawable resource id
     * in background. Its drawing methods do nothing, and the adapter reads only these three
     * fields.
     */
    class NavItem extends Drawable {
        String tema;
        String ano;
        int background;

        public NavItem(String tema, String ano,int background) {
            this.tema= tema;
            this.ano = ano;
            this.background=background;
        }


        @Override
        public void draw(Canvas canvas) {

        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return background;
        }
    }
    /**
     * Returns true when either the Wi-Fi or the mobile network reports a connection; a device with
     * neither radio connected gives false.
     */
    public boolean netWorkdisponibilidade(Context c) {
        boolean wifiDisponivel = false;
        boolean redeMovelDisponivel = false;
        ConnectivityManager conn = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);


        // Devices without a given radio return null for that network type
        NetworkInfo wifi = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.isConnected())
            wifiDisponivel = true;
        NetworkInfo movel = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (movel != null && movel.isConnected())
            redeMovelDisponivel = true;

        return wifiDisponivel || redeMovelDisponivel;
    }
    /**
     * Adapter over the fragment's quote list. It binds text, font, size and background for each
     * quote row, and gives position 6 the banner layout without binding any data.
     */
    class DrawerListAdapter extends BaseAdapter {

        Context mContext;
        ArrayList<NavItem> mNavItems;

        public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {
            mContext = context;
            mNavItems = navItems;
        }

        public int getCount() {
            // Counts every entry, including the blank one at position 6, so the banner row takes
            // one slot in the list.
            return mNavItems.size();

        }

        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        public long getItemId(int position) {
            return 0;
        }




        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Both branches inflate a fresh view for each call, so convertView is never reused;
            // position 6 gets the AppBrain banner layout and all other positions get the quote
            // row.
            if (convertView == null) {
                if(position!=6)
                    view = inflater.inflate(R.layout.list_temas, parent, false);
                else
                    view = inflater.inflate(R.layout.bannerappbrain, null);
            } else {
                if(position!=6)
                    view = inflater.inflate(R.layout.list_temas, parent, false);
                else
                    view = inflater.inflate(R.layout.bannerappbrain, null);

                  }

            // Only quote rows are bound; the banner row at position 6 is returned as inflated, and
            // its blank NavItem is never read.
            if(position!=6) {

                Titulo = view.findViewById(R.id.frase);
                Autor = view.findViewById(R.id.autor);
                Fundoitem=view.findViewById(R.id.fundoitem);
                Titulo.setText(mNavItems.get(position).tema);
                Titulo.setTypeface(typeface);
                Titulo.setTextSize(25);
                Autor.setText(mNavItems.get(position).ano);
                Autor.setTypeface(typeface);
                Autor.setTextSize(20);
                // Sets the background from the item's drawable resource id, which is the border
                // drawable for every entry built in onCreateView.
                Fundoitem.setBackgroundResource(mNavItems.get(position).background);
            }
            return view;
        }
    }
}
