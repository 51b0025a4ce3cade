/*
 * Shows the list of ENEM essay themes with AppBrain ad rows mixed in, and routes each tap to an ad
 * action, to an image-carousel dialog promoting another app, or to the Titulos fragment for the
 * chosen theme. onCreateView fills the static mNavItems list, wraps DrawerListAdapter in an
 * ad-aware adapter and attaches the item click listener. DrawerListAdapter renders each NavItem
 * row, and CustomPagerAdapter supplies the carousel pages. A tap is identified by the text of the
 * row's R.id.frase view, not by its position. The chosen theme and the saved scroll position
 * travel through static fields here, and ad state through static fields in Principal.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appbrain.AdListAdapter;
import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Temas extends Fragment {

    /**
     * Row views that DrawerListAdapter.getView assigns on each call; they point at whichever row
     * is being bound at that moment and mean nothing outside that call.
     */
    TextView Tema,Ano,bloqued;
    LinearLayout Fundoitem;
    Typeface typeface;
    /**
     * carousel_view is inflated once per onCreateView and reused as the content of both promo
     * dialogs; box is a separately inflated list_temas row.
     */
    View carousel_view,box;
    TextView bloqued2;
    Dialog dialoginflate;
    /**
     * One builder serves every promo dialog; each use sets title, view and positive button again
     * before show(), overwriting the earlier settings.
     */
    AlertDialog.Builder alertDialogBuilder;
    ViewPager mViewPager;
    /**
     * Set only when the 2023 theme is tapped, so the saved scroll position becomes the last
     * visible row instead of the first; it starts false for each new fragment instance.
     */
    boolean lastitem = false;
    /**
     * Static, so these are shared by every Temas instance and outlive fragment recreation;
     * mNavItems is cleared and refilled on each onCreateView.
     */
    public static DrawerListAdapter adapterdrawer;
    public static ArrayList<NavItem> mNavItems = new ArrayList<>();
    /**
     * When false, onCreateView adds no items and the 2016 to 2023 themes show an interstitial
     * instead of opening; it defaults to true.
     */
    public static boolean liberar = true;
    /**
     * positionlist is the row to scroll back to after recreation; numerotema is the chosen theme
     * index, from 1 for 2010 up to 14 for 2023.
     */
    public static int positionlist,numerotema = 0;
    /**
     * Set by every tap so that the next onCreateView restores positionlist once, then cleared
     * there.
     */
    public static boolean ativlist = false;
    ProgressDialog progressDialog;
    /**
     * Ad row views assigned by the layout creator; each newly created ad row overwrites them.
     */
    TextView title;
    TextView description;
    ImageView icon;
    ListView listaTemas;
    /**
     * Builds the view, fills the items, installs the adapters and wires the click handling; every
     * step runs on the main thread before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_temas, container, false);
        // Inflated with no parent so it can later be handed to an AlertDialog as its content view.
        carousel_view = getLayoutInflater().inflate(R.layout.carousel_view, null, false);
        mViewPager = carousel_view.findViewById(R.id.pager);
        alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // Re-armed on every view creation, so the offer-wall hint toast appears again after the
        // fragment is rebuilt.
        verde = true;

        progressDialog = new ProgressDialog(getActivity());
        box = getLayoutInflater().inflate(R.layout.list_temas, null, false);
        bloqued2 = box.findViewById(R.id.bloqued);
        progressDialog.show();
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        listaTemas = view.findViewById(R.id.listatemas);

        // The list is static, so clearing it first keeps a recreated fragment from appending a
        // second copy of all 17 entries.
        mNavItems.clear();
        if (liberar) {
            // Order matters: DrawerListAdapter picks the font size by position, and the click
            // listener matches on these exact titles, so the promo rows (indices 2 and 8) and the
            // message row (index 5) must keep their text as compared below.
            mNavItems.add(new NavItem("O trabalho na construção da dignidade humana", "ENEM - 2010", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Viver em rede no século 21: os limites entre o público e o privado", "ENEM - 2011","", R.drawable.border,R.drawable.nada,"false"));
            // The third argument fills the row's bloqued line; promo rows carry text there so it
            // is shown, while theme rows pass an empty string, which getView hides.
            mNavItems.add(new NavItem("Citação Redação", "Aplicativo - Clique para conhecê-lo", "Fique por dentro de diversas citações para usar na redação!\nDesenvolvido para te auxiliar nas redações!", R.drawable.border,R.drawable.citacao,"false"));
            mNavItems.add(new NavItem("Movimento imigratório para o Brasil no século 21", "ENEM - 2012", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Efeitos da implantação da Lei Seca no Brasil", "ENEM - 2013", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Humildes perdões pelos anúncios que aparecem neste aplicativo.\n\nBoa sorte com a Redação do Enem!\n\nObrigado pela compreensão e por escolher o Redação Enem Nota 1000. Aproveite o aplicativo! =D\n       \n“A persistência é o caminho do êxito.” - Charles Chaplin, humorista britânico", "...", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Publicidade infantil em questão no Brasil", "ENEM - 2014", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("A persistência da violência contra a mulher na sociedade brasileira", "ENEM - 2015", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Redação Enem: Conceitos e Alusões", "Aplicativo - Clique para conhecê-lo", "Conceitos e Alusões que você pode usar na Redação!\nDesenvolvido para te auxiliar nas redações!", R.drawable.border,R.drawable.alusao,"false"));
            mNavItems.add(new NavItem("Caminhos para combater a intolerância religiosa no Brasil", "ENEM - 2016", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Desafios para a educação dos surdos no Brasil", "ENEM - 2017", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Manipulação do comportamento do usuário pelo controle de dados na internet", "ENEM - 2018", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Democratização do acesso ao cinema no Brasil", "ENEM - 2019", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("O estigma associado às doenças mentais na sociedade brasileira", "ENEM - 2020 - PAPEL", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Invisibilidade e registro civil: garantia de acesso", "ENEM - 2021 - PAPEL", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Desafios para a valorização de comunidades e povos tradicionais no Brasil", "ENEM - 2022", "", R.drawable.border,R.drawable.nada,"false"));
            mNavItems.add(new NavItem("Desafios para o enfrentamento da invisibilidade do trabalho de cuidado realizado pela mulher no Brasil", "ENEM - 2023", "", R.drawable.border,R.drawable.nada,"false"));
        }
                listaTemas.setDivider(null);

        // Builds the view used for each ad row; list_ad must contain the icon, title and
        // description ids passed to wrapListAdapter below so the ad content can be bound into it.
        AdListAdapter.AdLayoutCreator layoutCreator = new AdListAdapter.AdLayoutCreator() {

               @Override
               public View createLayout() {
                   // Uses getContext(), so it only works while the fragment is attached.
                   LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                   @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.list_ad, null);
                   icon = v.findViewById(R.id.icon);
                   title = v.findViewById(R.id.title);
                   title.setTypeface(typeface,Typeface.BOLD);
                   title.setTextSize(24);
                   description = v.findViewById(R.id.description);
                   description.setTypeface(typeface);
                   description.setTextSize(21);
                   TextView more = v.findViewById(R.id.more);
                   more.setTypeface(typeface,Typeface.BOLD);
                   more.setTextSize(19);
                   return v;
            }
           };
        // onCreateView already runs on the main thread, and Activity.runOnUiThread runs the
        // Runnable immediately in that case, so the adapter is in place before the click listener
        // is set below.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapterdrawer = new DrawerListAdapter(getActivity(), mNavItems);
                // Wraps the theme adapter so that ad rows are inserted among the themes; the inner
                // adapter still serves the NavItem rows.
                AdListAdapter adapter = AppBrain.getAds()
                        .wrapListAdapter(getActivity(), adapterdrawer, layoutCreator,
                                        R.id.icon, R.id.title, R.id.description);

                                // Fall back to the plain adapter if the ad-wrapped one can't be set
                                try {
                                    listaTemas.setAdapter(adapter);
                                    Log.d("funcinou","ok");

                                }catch (Exception e){
                                    listaTemas.setAdapter(adapterdrawer);
                                    Log.d("funcinou","falso");
                                }
                // Posted so the refresh runs after the list's next layout pass rather than inside
                // this call.
                listaTemas.post(new Runnable(){
                    @Override
                    public void run() {
                        adapterdrawer.notifyDataSetChanged();
                    }
                });
                // Restores the position saved by the previous tap, once; clearing the flag keeps
                // later recreations from jumping to a stale row.
                if (ativlist){
                    listaTemas.setSelection(positionlist);
                    ativlist = false;
                }
            }

        }
        );
        // The title checks below run one after another on every tap, so the ad step and the theme
        // step can both act on the same tap: an interstitial may show and the tapped theme still
        // opens.
        listaTemas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parentView, final View viewlist, final int position, long id) {
                // Rows built by DrawerListAdapter hold the NavItem's tema in R.id.frase, and that
                // text alone decides what the tap does.
                String fraseposicao = ((TextView) viewlist.findViewById(R.id.frase)).getText().toString();
                Principal.bb = true;
                Principal.redacoes = true;
                // With Principal.ativarpp set, any tap except the offer-wall row shows an
                // interstitial and loads the next one; the promo dialogs below are then skipped
                // for this tap.
                if (Principal.ativarpp && !fraseposicao.equals("Há um aplicativo Incrível te esperando!")){
                    Principal.ShowIntersticial(Temas.this.getActivity());
                    Principal.LoadIntersticial();
                }else if (!Principal.ativarpp){
                    if (fraseposicao.equals("Citação Redação")){
                        // A view can have only one parent; detaching carousel_view from the
                        // previous dialog before setView avoids the IllegalStateException Android
                        // throws when a view that already has a parent is added again.
                        ViewGroup parentContainer = (ViewGroup) carousel_view.getParent();
                        if (parentContainer != null) {
                            parentContainer.removeView(carousel_view);
                        }
                        alertDialogBuilder.setView(carousel_view);
                        // Five drawables, so the pager shows five pages; a fresh adapter replaces
                        // whatever the shared pager showed before.
                        int[] mResources = {
                                R.drawable.citacao1,
                                R.drawable.citacao2,
                                R.drawable.citacao3,
                                R.drawable.citacao4,
                                R.drawable.citacao5
                        };

                        CustomPagerAdapter mCustomPagerAdapter = new CustomPagerAdapter( getActivity(), mResources);
                        mViewPager.setAdapter(mCustomPagerAdapter);
                        alertDialogBuilder.setTitle("Citação Redação");
                        // The button opens the app's store page with an ACTION_VIEW intent,
                        // leaving the choice of handler to the system.
                        alertDialogBuilder.setPositiveButton("Conhecer o Aplicativo!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0,int arg1) {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.citacoes"));
                                startActivity(i);

                            }
                        });
                        alertDialogBuilder.show();
                        Toast.makeText(getActivity(),"Deslize para esquerda para ver mais imagens!!",Toast.LENGTH_LONG).show();
                    }
                    // Same dialog flow as above, with the other app's five images, title and link;
                    // both flows share carousel_view, mViewPager and the builder.
                    if (fraseposicao.equals("Redação Enem: Conceitos e Alusões")){
                        ViewGroup parentContainer = (ViewGroup) carousel_view.getParent();
                        if (parentContainer != null) {
                            parentContainer.removeView(carousel_view);
                        }
                        alertDialogBuilder.setView(carousel_view);
                        int[] mResources = {
                                R.drawable.alusao1,
                                R.drawable.alusao2,
                                R.drawable.alusao3,
                                R.drawable.alusao4,
                                R.drawable.alusao5
                        };
                        CustomPagerAdapter mCustomPagerAdapter = new CustomPagerAdapter( getActivity(), mResources);
                        mViewPager.setAdapter(mCustomPagerAdapter);
                        alertDialogBuilder.setTitle("Redação Enem: Conceitos e Alusões");
                        alertDialogBuilder.setPositiveButton("Conhecer o Aplicativo!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0,int arg1) {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.redacaoconceitoalusao"));
                                startActivity(i);

                            }
                        });
                        alertDialogBuilder.show();
                        Toast.makeText(getActivity(),"Deslize para esquerda para ver mais imagens!!",Toast.LENGTH_LONG).show();
                    }
                }
                // Cleared after every tap, so one setting of the flag yields at most one
                // interstitial here; Quantclick counts every tap, including promo and message
                // rows.
                Principal.ativarpp = false;
                Principal.Quantclick++;
                // Themes 2016 to 2023 (numerotema 7 to 14) depend on liberar: when it is false
                // they show an interstitial and a toast instead of opening. For example, the 2023
                // row sets numerotema to 14 and puts a new Titulos tagged "titulos" into
                // R.id.inflatetemasredacoes.
                if (fraseposicao.equals("Desafios para o enfrentamento da invisibilidade do trabalho de cuidado realizado pela mulher no Brasil")) {
                    // Set before the liberar check, so even a blocked tap on this row saves the
                    // last visible position.
                    lastitem = true;
                    if (!liberar){
                        Principal.ShowIntersticial(Temas.this.getActivity());
                        Principal.LoadIntersticial();
                        Toast.makeText(getActivity(),"(Tema Bloqueado) Abra um anúncio da parte inferior do aplicativo ou que \"explode\" na tela para liberar todos os Temas!",Toast.LENGTH_LONG).show();
                    }else {
                        numerotema = 14;
                        // numerotema is assigned before the transaction, so it already holds the
                        // chosen index when Titulos is created.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                    }
                }
                if (fraseposicao.equals("Desafios para a valorização de comunidades e povos tradicionais no Brasil")) {
                    if (!liberar){
                        Principal.ShowIntersticial(Temas.this.getActivity());
                        Principal.LoadIntersticial();
                        Toast.makeText(getActivity(),"(Tema Bloqueado) Abra um anúncio da parte inferior do aplicativo ou que \"explode\" na tela para liberar todos os Temas!",Toast.LENGTH_LONG).show();
                    }else {
                        numerotema = 13;
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                    }
                }

                if (fraseposicao.equals("Invisibilidade e registro civil: garantia de acesso")) {
                    if (!liberar){
                        Principal.ShowIntersticial(Temas.this.getActivity());
                        Principal.LoadIntersticial();
                        Toast.makeText(getActivity(),"(Tema Bloqueado) Abra um anúncio da parte inferior do aplicativo ou que \"explode\" na tela para liberar todos os Temas!",Toast.LENGTH_LONG).show();
                    }else {
                        numerotema = 12;
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                    }
                }

                if (fraseposicao.equals("O estigma associado às doenças mentais na sociedade brasileira")) {
                    if (!liberar){
                        Principal.ShowIntersticial(Temas.this.getActivity());
                        Principal.LoadIntersticial();
                        Toast.makeText(getActivity(),"(Tema Bloqueado) Abra um anúncio da parte inferior do aplicativo ou que \"explode\" na tela para liberar todos os Temas!",Toast.LENGTH_LONG).show();
                    }else {
                        numerotema = 11;
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                    }
                }

                if (fraseposicao.equals("Democratização do acesso ao cinema no Brasil")) {
                    if (!liberar){
                        Principal.ShowIntersticial(Temas.this.getActivity());
                        Principal.LoadIntersticial();
                        Toast.makeText(getActivity(),"(Tema Bloqueado) Abra um anúncio da parte inferior do aplicativo ou que \"explode\" na tela para liberar todos os Temas!",Toast.LENGTH_LONG).show();
                    }else {
                        numerotema = 10;
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                    }
                }

                if (fraseposicao.equals("Manipulação do comportamento do usuário pelo controle de dados na internet")) {
                    if (!liberar){
                        Principal.ShowIntersticial(Temas.this.getActivity());
                        Principal.LoadIntersticial();
                        Toast.makeText(getActivity(),"(Tema Bloqueado) Abra um anúncio da parte inferior do aplicativo ou que \"explode\" na tela para liberar todos os Temas!",Toast.LENGTH_LONG).show();
                    }else {
                        numerotema = 9;
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                    }
                }

                if (fraseposicao.equals("Desafios para a educação dos surdos no Brasil")) {
                    if (!liberar){
                        Principal.ShowIntersticial(Temas.this.getActivity());
                        Principal.LoadIntersticial();
                        Toast.makeText(getActivity(),"(Tema Bloqueado) Abra um anúncio da parte inferior do aplicativo ou que \"explode\" na tela para liberar todos os Temas!",Toast.LENGTH_LONG).show();
                    }else {
                        numerotema = 8;
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                    }
                }

                if (fraseposicao.equals("Caminhos para combater a intolerância religiosa no Brasil")) {
                    if (!liberar){
                        Principal.ShowIntersticial(Temas.this.getActivity());
                        Principal.LoadIntersticial();
                        Toast.makeText(getActivity(),"(Tema Bloqueado) Abra um anúncio da parte inferior do aplicativo ou que \"explode\" na tela para liberar todos os Temas!",Toast.LENGTH_LONG).show();
                    }else {
                        numerotema = 7;
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                    }
                }

                // Themes 2010 to 2015 (numerotema 1 to 6) open whatever value liberar has.
                if (fraseposicao.equals("A persistência da violência contra a mulher na sociedade brasileira")) {
                    numerotema = 6;
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                }
                if (fraseposicao.equals("Publicidade infantil em questão no Brasil")) {
                    numerotema = 5;
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                }
                if (fraseposicao.equals("Efeitos da implantação da Lei Seca no Brasil")) {
                    numerotema = 4;
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                }
                if (fraseposicao.equals("Movimento imigratório para o Brasil no século 21")) {
                    numerotema = 3;
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                }
                if (fraseposicao.equals("Viver em rede no século 21: os limites entre o público e o privado")) {
                    numerotema = 2;
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                }
                if (fraseposicao.equals("O trabalho na construção da dignidade humana")) {
                    numerotema = 1;
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                }
                if (fraseposicao.equals("O indivíduo frente à ética nacional")) {
                    numerotema = 0;
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes,new Titulos(),"titulos").commit();
                }
                // Offer-wall row: the first tap after view creation shows a toast asking the user
                // to press again, then the offer-wall handler is registered on the tapped row
                // view.
                if (fraseposicao.equals("Há um aplicativo Incrível te esperando!")) {
                    AdService f=AppBrain.getAds();

                    if (verde){
                        Toast.makeText(getActivity(),"Faça download de algum aplicativo e ajude o desenvolvedor do Redação Enem Nota 1000. Pressione Novamente, por obséquio!",Toast.LENGTH_LONG).show();
                        verde = false;
                    }
                    // AppBrain attaches its own click handler to the given view, so a later tap on
                    // that same view opens the offer wall.
                    f.setOfferWallClickListener(getActivity(),viewlist);
                }
                // Saves the scroll position for the next onCreateView: the last visible row after
                // a 2023 tap, since that theme sits at the bottom, otherwise the first visible
                // row. Example: with rows 10 to 14 on screen, a tap on the 2013 theme saves 10.
                if (lastitem) {positionlist = listaTemas.getLastVisiblePosition();} else {positionlist = listaTemas.getFirstVisiblePosition();}ativlist = true;
            }
        });
        progressDialog.dismiss();
        return view;
    }
    /**
     * Field initializer for the offer-wall hint flag; onCreateView sets it back to true each time.
     */
    boolean verde = true;
    /**
     * One list entry: tema is the title shown and matched on click, ano the subtitle, bloqued the
     * optional extra line, background and urlimage drawable resource ids, and tag a "true" or
     * "false" string read by getView. It extends Drawable only for its type; the drawing overrides
     * do nothing.
     */
    class NavItem extends Drawable {
        String tema,ano,bloqued;
        int background;
        int urlimage;
        String tag;

        public NavItem(String tema, String ano,String bloqued,int background,int urlimage,String tag) {
            this.tema = tema;
            this.ano = ano;
            this.bloqued = bloqued;
            this.background = background;
            this.urlimage = urlimage;
            this.tag = tag;
        }

        /**
         * This shorter constructor leaves bloqued and tag null and urlimage 0.
         */
        public NavItem(String tema, String ano,int background) {
            this.tema = tema;
            this.ano = ano;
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
            return background;
        }
    }

    /**
     * Adapts the NavItem list to list_temas rows; it keeps the list reference it is given, so
     * changes to that list show after notifyDataSetChanged.
     */
    class DrawerListAdapter extends BaseAdapter{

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

        /**
         * Reuses convertView when one is given, but looks up the child views on every call and
         * rebinds every field, so a recycled row never keeps another item's text, background or
         * image.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_temas, parent, false);
            }

            // These assign the fragment's fields, so each call overwrites the references the
            // previous row left there.
            Tema = convertView.findViewById(R.id.frase);
            bloqued = convertView.findViewById(R.id.bloqued);
            Ano = convertView.findViewById(R.id.autor);
            Fundoitem = convertView.findViewById(R.id.fundoitem);
            Tema.setText(mNavItems.get(position).tema);
            Tema.setTypeface(typeface);
            // item 5 holds the long message, so it gets a smaller font
            if (position == 5) {
            Tema.setTextSize(23);
            } else {Tema.setTextSize(33);}
            Ano.setText(mNavItems.get(position).ano);
            Ano.setTypeface(typeface);
            Ano.setTextSize(24);
            bloqued.setText(mNavItems.get(position).bloqued);
            bloqued.setTypeface(typeface);
            bloqued.setTextSize(25);
            Fundoitem.setBackgroundResource(mNavItems.get(position).background);
            // Hides the extra line when its text is empty and shows it otherwise, with the same
            // outcome for either value of liberar. Example: index 2 shows its two-line promo text,
            // while theme rows hide the line.
            if (!liberar){
                if (bloqued.getText().toString().equals("")) {
                    bloqued.setVisibility(View.GONE);
                }else {bloqued.setVisibility(View.VISIBLE);}
            }else if(liberar){
                if (bloqued.getText().toString().equals("")) {
                    bloqued.setVisibility(View.GONE);
                }else {bloqued.setVisibility(View.VISIBLE);}
            }
            // The row's inner layout takes the touch itself; forwarding to performItemClick makes
            // the list's OnItemClickListener run with this position. This relies on parent being
            // the ListView.
            Fundoitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ListView) parent).performItemClick(view, position, 0);
                }
            });
            ImageView imageimage = convertView.findViewById(R.id.imageimage);
            // Loads a drawable resource id, not a web address, through Picasso; theme rows use
            // R.drawable.nada and the promo rows use their app images.
            Picasso.with(getContext()).load(mNavItems.get(position).urlimage).into(imageimage);
            imageimage.setTag(mNavItems.get(position).tag);
            // The tag is compared as text, and every current item passes "false", so bounds
            // adjustment stays off for all rows.
            if (String.valueOf(imageimage.getTag()).equals("true")) {imageimage.setAdjustViewBounds(true);}else {imageimage.setAdjustViewBounds(false);}
            if (!liberar){
                if (bloqued.getText().toString().equals("")) {
                    bloqued.setVisibility(View.GONE);
                }else {bloqued.setVisibility(View.VISIBLE);}
            }else if(liberar){
                if (bloqued.getText().toString().equals("")) {
                    bloqued.setVisibility(View.GONE);
                }else {bloqued.setVisibility(View.VISIBLE);}
            }
            return convertView;
        }
    }
    /**
     * Supplies the promo carousel: one page per drawable id, each page an inflated pager_item
     * holding a single ImageView.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context mContext;
        private LayoutInflater mLayoutInflater;
        private int[] mResources;

        public CustomPagerAdapter(Context context, int[] resources) {
            mContext = context;
            mResources = resources;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mResources.length;
        }

        /**
         * The page view itself is the key returned by instantiateItem, so an identity check is
         * enough; the cast expects pager_item's root to be a LinearLayout.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false, so the explicit addView below is what puts the
            // page into the pager.
            View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
            ImageView imageView = itemView.findViewById(R.id.imageView);
            imageView.setImageResource(mResources[position]);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((LinearLayout) object);
        }
    }
}
