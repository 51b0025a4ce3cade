/*
 * Shows three lists of essay-writing tips and a banner ad, all text in a font loaded from the app
 * assets. onCreateView fills three item lists and gives each list view an adapter wrapped by
 * AppBrain, then starts loading the banner. A failed load schedules a retry on refreshHandler five
 * seconds later, until a load succeeds. When an opened ad is closed, the listener sets
 * Titulos.libera2018, refills Titulos.mNavItems for the current Temas.numerotema and reloads the
 * banner. The options menu starts view and share intents, and the lifecycle methods pause, resume
 * and destroy the banner and cancel any queued retry.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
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
 * Views, adapters and ad state are kept in fields so the adapters and the ad listener, which run
 * after onCreateView returns, can still reach them.
 */
public class Terceiro extends Fragment {
    private AdView adView;

    String ID_ADMOB = "ca-app-pub-3940256099942544~3347511713";

    /**
     * Each adapter keeps a reference to one of these lists, so clearing and refilling a list here
     * changes what its adapter reports on the next notifyDataSetChanged.
     */
    ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();
    ArrayList<NavItem2> mNavItems2 = new ArrayList<NavItem2>();
    ArrayList<NavItem> mNavItems3 = new ArrayList<NavItem>();
    ListView list;
    ListView list2;
    ListView list3;
    /**
     * Both adapters overwrite texto, topico and Fundoitem on every getView call, so they point
     * only at the views of the row bound most recently.
     */
    TextView texto;
    TextView topico;
    TextView titulo;
    TextView meio;
    TextView temas;
    TextView ge;

    LinearLayout Fundoitem;

    AdRequest adRequest;
    static InterstitialAd interstitialAd;


    /**
     * Set in onCreateView before any adapter is made, then applied by both adapters to every row
     * they bind.
     */
    Typeface typeface;

    DrawerListAdapter adapterdrawer;
    DrawerListAdapter2 adapterdrawer2;
    DrawerListAdapter adapterdrawer3;

    /**
     * True once the banner has loaded; while it is true, onAdFailedToLoad schedules no retry.
     */
    boolean abriu = false;
    /**
     * Set when an ad is opened and cleared when onAdClosed reloads the banner, so a close with no
     * open before it does not reload.
     */
    boolean foi = false;

    /**
     * Content container that gets an ABOVE rule tied to the banner container once an ad loads.
     */
    RelativeLayout layout;
    ScrollView scrollView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // Without this call the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks.
        setHasOptionsMenu(true);


    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootview = inflater.inflate (R.layout.fragment_terceiro, container, false);

        // A new view starts with no banner shown, so load failures may schedule retries again.
        abriu = false;

        titulo = rootview.findViewById(R.id.titulo);
        meio = rootview.findViewById(R.id.meio);
        temas = rootview.findViewById(R.id.temas);
        scrollView = rootview.findViewById(R.id.scrollview);





        // createFromAsset throws if the font file is not in the assets folder.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        this.typeface = typeface;

        titulo.setTypeface(typeface);
        titulo.setTextSize(30);

        meio.setTypeface(typeface);
        meio.setTextSize(30);

        temas.setTypeface(typeface, Typeface.BOLD);
        temas.setTextSize(35);

        // The casts require the layout to declare these three lists as NonScrollListView; any
        // other ListView type there throws ClassCastException.
        list = (NonScrollListView) rootview.findViewById(R.id.lista);
        list2 = (NonScrollListView) rootview.findViewById(R.id.lista2);
        list3 = (NonScrollListView) rootview.findViewById(R.id.lista3);



        // Cleared first, so a view made again on the same fragment lists each entry once.
        mNavItems.clear();
        // Steps 1 to 3 go in the first list and steps 4 and 5 in the third, with the three
        // sections of the essay in the second list between them.
        mNavItems.add(new Terceiro.NavItem("1) Veja o tema de redação e faça uma leitura cuidadosa da prova – Essa é a principal dica e vai influenciar todo o seu desempenho. Leia e releia a proposta e os textos de apoio. Dê uma lida também nas questões da prova. Pode ser que alguma informação ajude no tema da redação. Atenção: essa etapa é essencial para que você não fuja do tema.", R.drawable.border));
        mNavItems.add(new Terceiro.NavItem("2) Elabore o projeto de texto e escolha uma tese – Esse é o momento em que você deve escolher a sua abordagem e os argumentos que usará para defender sua tese. Separe as ideias principais sobre o assunto em um rascunho. Na tese, escolha um tema que você domine para argumentar e expor o seu ponto de vista.", R.drawable.border));
        mNavItems.add(new Terceiro.NavItem("3) Faça a primeira versão do texto – Nessa etapa do rascunho, preocupe-se com o conteúdo e não com a gramática. Foque sua atenção para organizar os argumentos da melhor forma. As ideias devem fazer sentido e devem estar ligadas entre si. Um texto bem amarrado valoriza a sua argumentação e fará com que o corretor não se sinta confuso ao lê-lo.", R.drawable.border));


        // With the divider removed the divider height is 0, so setListViewHeightBasedOnItems adds
        // nothing for dividers on this list.
        list.setDivider(null);
        // onCreateView already runs on the main thread, so runOnUiThread runs this block at once
        // rather than queueing it.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {

                adapterdrawer = new DrawerListAdapter(getActivity(), mNavItems);
                // The list view receives the AppBrain wrapper, while the field keeps the inner
                // adapter, which is the one notified when the items change.
                AdListAdapter ald = AppBrain.getAds().wrapListAdapter(getActivity(), adapterdrawer);
                list.setAdapter(ald);

                // The posted Runnable runs on a later turn of the main thread, once the view
                // hierarchy has been built, and makes the inner adapter tell its registered
                // observers to read the items again.
                list.post(new Runnable() {
                    @Override
                    public void run() {

                        adapterdrawer.notifyDataSetChanged();
                    }
                });


            }
        });



        //2

        mNavItems2.clear();
        // NavItem2 takes the heading first and the body second; DrawerListAdapter2 shows them in
        // two separate text views.
        mNavItems2.add(new NavItem2("Introdução", "Apresente o tema e o recorte que você fará dele. Evite fazer rodeios. É recomendável que a tese seja exposta para direcionar a leitura e mostrar sua linha de raciocínio. Lembre-se de que na dissertação seus argumentos devem ser usados para convencer quem estiver lendo.", R.drawable.border));
        mNavItems2.add(new NavItem2("Desenvolvimento", "Defenda a sua tese apresentando ideias que a justifiquem, de forma consistente, e apresente seus argumentos. Essa parte é importante, por isso coloque tudo da forma mais clara possível para que o leitor compreenda seu ponto de vista. Para deixar organizado, uma dica é reservar um parágrafo para cada argumento, analisando todos os aspectos que você quer abordar.", R.drawable.border));
        mNavItems2.add(new NavItem2("Conclusão", "Retome as ideias expostas na introdução, junto com os principais argumentos que a justificam para confirmar a tese e encerrar o debate. Diferente das outras redações, no Enem é nessa parte que você deve apresentar uma proposta de intervenção social. Para ser eficiente no conjunto, essa proposta deve surgir a partir dos pontos já levantados na argumentação.", R.drawable.border));


        list2.setDivider(null);
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // DrawerListAdapter2 inflates list_meio rows, which have a heading view that the
                // plain adapter's list_manual rows are not asked for.
                adapterdrawer2 = new DrawerListAdapter2(getActivity(), mNavItems2);
                AdListAdapter ald = AppBrain.getAds().wrapListAdapter(getActivity(), adapterdrawer2);
                list2.setAdapter(ald);

                list2.post(new Runnable() {
                    @Override
                    public void run() {

                        adapterdrawer2.notifyDataSetChanged();
                    }
                });


            }
        });





        // 3

        mNavItems3.clear();
        mNavItems3.add(new NavItem("4) Revise o texto: Agora é hora de corrigir a gramática e encontrar outros errinhos na sua redação. Caso tenha dúvida na grafia de alguma palavra, tente substituir por outra palavra ou expressão. Preste atenção para alguma frase sem sentido ou perdida no texto e avalie se há coerência entre as ideias.", R.drawable.border));
        mNavItems3.add(new NavItem("5) Passe o texto a limpo: Finalmente, essa é a última etapa da redação. Por isso a importância de preparar seu texto em um rascunho. Respeite o limite de linhas e não coloque informações fora da área de correção.", R.drawable.border));


        list3.setDivider(null);
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {


                // The third list reuses DrawerListAdapter with its own adapter and item list, so
                // it shares the row layout of the first list.
                adapterdrawer3 = new DrawerListAdapter(getActivity(), mNavItems3);
                AdListAdapter ald = AppBrain.getAds().wrapListAdapter(getActivity(), adapterdrawer3);
                list3.setAdapter(ald);

                list3.post(new Runnable() {
                    @Override
                    public void run() {

                        adapterdrawer3.notifyDataSetChanged();
                    }
                });


            }
        });





        // With focus allowed in touch mode and FOCUS_BEFORE_DESCENDANTS, the ScrollView takes
        // focus ahead of its children, so none of the lists inside it gets the first focus.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);


        //ADMOB






        layout = rootview.findViewById( R.id.telaterceiro );
        // Wrap-content params built here are applied to layout only when the banner loads; they
        // then replace whatever params layout had from the XML.
        final RelativeLayout layout2 = rootview.findViewById( R.id.bbnn );
        final RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        adView = rootview.findViewById(R.id.Banner);
        adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: its result reaches the listener set just below on a later turn
        // of the main thread, after onCreateView has returned.
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("Não foi possivel logar", "Não foi possivel logar");

                // Only while no banner has loaded: a queued retry is removed first, so repeated
                // failures keep a single retry pending, then a reload runs 5000 ms later through
                // refreshHandler.
                if (!abriu){

                    refreshHandler.removeCallbacks( refreshRunnable );
                    refreshHandler.postDelayed( refreshRunnable, 5000);

                }
            }

            @Override
            public void onAdLoaded() {
                Log.d("Foi", "Foi foi");
                // Code to be executed when an ad finishes loading.
                params.addRule( RelativeLayout.ABOVE,R.id.bbnn );
                // From here on failures no longer queue retries, because the guard in
                // onAdFailedToLoad checks this flag.
                abriu = true;
                layout.setLayoutParams( params );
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

            @Override
            public void onAdOpened() {
                // Recorded so onAdClosed reloads the banner only after this open.
                foi = true;
            }

            @Override
            public void onAdClosed() {
                // The toast shows only the first time the flag changes from false; after that
                // libera2018 stays true and later closes skip it.
                if (!Titulos.libera2018){
                    Toast.makeText(getActivity(), "TUDO liberado! =D", Toast.LENGTH_SHORT).show();

                }
                Titulos.libera2018 = true;


                // Temas.numerotema picks which entries replace Titulos.mNavItems: values 10 to 14
                // each have their own branch, and any other value leaves the list as it was. Each
                // branch clears before adding and then notifies Titulos.adapterdrawer so that its
                // list redraws.
                if (Temas.numerotema == 14){

                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("As redações do Enem 2023 estarão disponíveis no fim de março de 2024.", "EM BREVE", R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();
                }


                // Eight entries, each untitled with an author name.
                if (Temas.numerotema == 13){

                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Renato Prado", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Helena Vasconcelos", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Bianca Torres", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Olivia Barros", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Camila Rezende", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Denise Pacheco", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Yasmin Cordeiro", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Marta Nunes Pinheiro", R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();

                }

                // Nine entries, only one of them with a title.
                if (Temas.numerotema == 12){

                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Tereza Guimarães", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Patrícia Moraes Leal", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("O ser é percebido", "Sofia Andrade Cunha Neves", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lorena Batista", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Priscila Viana", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Elisa Monteiro Antunes", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Heloísa Brandão Queiroz", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Valéria Assunção Godoy", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Irene Matos", R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();

                }

                // Nine untitled entries.
                if (Temas.numerotema == 11){

                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Cecília Tavares Pimenta", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lívia Rangel", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Beatriz Falcão", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Regina Bastos Coelho", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Otávio Carvalho", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Natália Bezerra Cavalcanti", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Simone Farias Rocha", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Tamires Sales", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Amanda Cardoso", R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();

                }

                // Eleven untitled entries.
                if (Temas.numerotema == 10){

                    Titulos.mNavItems.clear();
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Rodrigo Macedo", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Thiago Peixoto", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Marcelo Arruda Fontes", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Vinícius Teles Amaral", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Larissa Borges", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Fábio Siqueira", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Paula Medeiros", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Henrique Aguiar", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Lúcia Dantas", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Kelly Araújo", R.drawable.border));
                    Titulos.mNavItems.add(new Titulos.NavItem("Sem Título", "Laura Bittencourt", R.drawable.border));

                    Titulos.adapterdrawer.notifyDataSetChanged();




                    Titulos.adapterdrawer.notifyDataSetChanged();

                }


                // Shown on every close, whatever the theme number was.
                Toast.makeText(getActivity(), "Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!", Toast.LENGTH_LONG).show();

                // Reloads only when onAdOpened ran before this close; clearing foi means the next
                // close needs a new open before it reloads again.
                if (foi) {

                    adView.loadAd( adRequest );
                    foi = false;

                }
            }

        });






        return rootview;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the items of main3 to the host's options menu; onOptionsItemSelected handles them
        // by id.
        inflater.inflate (R.menu.main3, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each matching id starts an intent and returns true to mark the item as handled; any
        // other id goes to the base class, which returns false.
        int id = item.getItemId();



        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            // ACTION_VIEW with a web address opens whichever installed app handles it;
            // startActivity throws ActivityNotFoundException when no app does.
            Intent intent2 = new Intent (Intent.ACTION_VIEW);
            intent2.setData (Uri.parse ("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity (intent2);

            return true;
        }

        if (id == R.id.action_settings2) {

            Intent intent2 = new Intent (Intent.ACTION_VIEW);
            intent2.setData (Uri.parse ("https://play.google.com/store/apps/details?id=br.com.meltatia.app.redaoenemnota1000"));
            startActivity (intent2);

            return true;
        }

        if (id == R.id.action_settings3) {

            Intent intent2 = new Intent (Intent.ACTION_VIEW);
            intent2.setData (Uri.parse ("https://guiadoestudante.abril.com.br/"));
            startActivity (intent2);

            return true;
        }


        if (id == R.id.action_settings5) {

            // ACTION_SEND with text/plain shares the store address as text, and createChooser
            // makes the user pick the target app each time.
            Intent intent5 = new Intent (Intent.ACTION_SEND);
            intent5.setType ("text/plain");
            intent5.putExtra (Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=br.com.meltatia.app.redaoenemnota1000");
            startActivity (Intent.createChooser (intent5, "Compartilhar através"));

            return true;
        }

        if (id == R.id.action_settings6) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.facebook.com/examplepage/"));
            startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Sets the list's height to the sum of its measured rows, dividers and padding, so the list
     * can be shown in full inside a scrolling parent. Returns false, changing nothing, when no
     * adapter is set.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            // The count comes from whatever adapter the list holds; with the AppBrain wrapper it
            // is the wrapper's count. With no items, numberOfItems − 1 is −1, so the divider term
            // subtracts one divider height, which is 0 when the divider was removed.
            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // 300 dp in pixels: at density 2.0 this is 600 px. Each row is measured at most
                // that wide with unbounded height, whatever width the list really has.
                float px = 300 * (listView.getResources().getDisplayMetrics().density);
                // A null convertView makes the adapter inflate a new row for every position, so
                // the rows measured here are not the rows on screen.
                View item = listAdapter.getView(itemPos,null,listView);
                item.measure(View.MeasureSpec.makeMeasureSpec((int) px, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems - 1);

            // Get padding
            int totalPadding = listView.getPaddingTop() + listView.getPaddingBottom();

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Example: rows of 120, 150 and 90 px, divider height 0 and padding 8 + 8 give 120 +
            // 150 + 90 + 0 + 16 = 376 px.
            params.height = totalItemsHeight + totalDividersHeight + totalPadding;
            listView.setLayoutParams(params);
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }



    /**
     * The banner is paused before the base class pauses and is resumed after it resumes, so the ad
     * runs only while the fragment is active.
     */
    @Override
    public void onPause() {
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

    /** Called before the fragment is destroyed. */
    @Override
    public void onDestroyView() {
        // Destroying the banner and removing any queued retry together keeps RefreshRunnable from
        // calling loadAd on the destroyed banner after the view is gone.
        if (adView != null) {
            adView.destroy();
        }
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onDestroyView();
    }

    /**
     * Returns true when the Wi-Fi or the mobile network reports connected; any other network type
     * counts as not connected here. getNetworkInfo needs the network-state permission and throws
     * SecurityException without it.
     */
    public boolean netWorkdisponibilidade(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null on devices without that network type
        boolean wifi = connectivityManager.getNetworkInfo (ConnectivityManager.TYPE_WIFI) != null
                && connectivityManager.getNetworkInfo (ConnectivityManager.TYPE_WIFI).isConnected();
        boolean datacel = connectivityManager.getNetworkInfo (ConnectivityManager.TYPE_MOBILE) != null
                && connectivityManager.getNetworkInfo (ConnectivityManager.TYPE_MOBILE).isConnected();


        // Example: Wi-Fi absent (null, so false) and mobile connected gives true; both absent
        // gives false.
        if (wifi == true || datacel == true) {

            return true;

        } else {

            return false;

        }
    }

    /** Reloads the banner ad */
    private class RefreshRunnable implements Runnable {

        /**
         * Runs on the thread whose looper refreshHandler was bound to. The load result returns to
         * the banner's listener, which queues this Runnable again on failure, so retries repeat
         * every five seconds until a load succeeds or onDestroyView removes the pending one.
         */
        public void run() {

            adView.loadAd( adRequest );

        }

    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, which is
     * where posted retries then run.
     */
    private final Handler refreshHandler = new Handler ();

    private final Runnable refreshRunnable = new RefreshRunnable();















    /**
     * One row of the plain lists: DrawerListAdapter reads Texto for the row text and background as
     * the drawable resource id for the row background. Its drawing methods do nothing.
     */
    class NavItem extends Drawable {
        String Texto;
        int background;

        public NavItem(String Texto, int background) {
            this.Texto = Texto;
            this.background = background;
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
            return this.background;
        }
    }

    // 2
    class NavItem2 extends Drawable {
        String Texto;
        String Topico;
        int background;

        public NavItem2(String Topico, String Texto, int background) {
            this.Topico = Topico;
            this.Texto = Texto;
            this.background = background;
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
            return this.background;
        }
    }




    /**
     * Reads the very ArrayList passed to it, so rows follow changes to mNavItems2 once
     * notifyDataSetChanged runs. getItemId gives 0 for every row.
     */
    class DrawerListAdapter2 extends BaseAdapter {

        Context mContext;
        ArrayList<NavItem2> mNavItems;

        public DrawerListAdapter2(Context context, ArrayList<NavItem2> navItems) {
            mContext = context;
            mNavItems = navItems;
        }

        @Override
        public int getCount() {
            return mNavItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            // Only inflates when the list offers no recycled row; a recycled row is bound again
            // below with the data for the new position.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = inflater.inflate(R.layout.list_meio, null);
            }


            texto = convertView.findViewById(R.id.texto);
            topico = convertView.findViewById(R.id.topico);
            Fundoitem = convertView.findViewById(R.id.fundoitem);

            topico.setText(mNavItems.get(position).Topico);
            topico.setTypeface(typeface, Typeface.BOLD);
            texto.setText(mNavItems.get(position).Texto);
            texto.setTypeface(typeface);

            // background holds a drawable resource id, R.drawable.border for every item made in
            // this fragment.
            Fundoitem.setBackgroundResource(mNavItems.get(position).background);

            // The row background takes the touch, so this hands the click to the ListView as an
            // item click at this position with id 0, where an OnItemClickListener on the list can
            // see it.
            Fundoitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(v, position, 0);
                }
            });

            return convertView;
        }
    }


    /**
     * Same binding as DrawerListAdapter2 but with a single text view per row; the first and third
     * lists each get their own instance over their own item list.
     */
    class DrawerListAdapter extends BaseAdapter {

        Context mContext;
        ArrayList<NavItem> mNavItems;

        public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {
            mContext = context;
            mNavItems = navItems;
        }

        @Override
        public int getCount() {
            return mNavItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflated against the parent without attaching, so list_manual's root layout
                // attributes are kept; ListView adds the row itself.
                convertView = inflater.inflate(R.layout.list_manual, parent, false);
            }


            texto = convertView.findViewById(R.id.texto);
            Fundoitem = convertView.findViewById(R.id.fundoitem);

            texto.setText(mNavItems.get(position).Texto);
            texto.setTypeface(typeface);

            // The row background comes from the item's resource id, applied again on every bind
            // because recycled rows keep the previous background.
            Fundoitem.setBackgroundResource(mNavItems.get(position).background);

            Fundoitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(v, position, 0);
                }
            });

            return convertView;
        }
    }

}
