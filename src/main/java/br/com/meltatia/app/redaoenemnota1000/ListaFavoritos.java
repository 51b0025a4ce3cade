/*
 * Shows the user's saved favorite essays in a list with ads mixed between the rows, and opens a
 * chosen essay with its text, a favorite checkbox and a share button. onCreateView reads the JSON
 * list stored under key "db" in the "db" SharedPreferences into the static mNavItems. It binds
 * that list through DrawerListAdapter wrapped by an AppBrain ad adapter, then wires the tap,
 * unfavorite and share handlers. Unchecking the favorite box removes that essay from mNavItems,
 * rewrites the whole list to the same preference key and refreshes the rows. Each tap also stores
 * the chosen index in the static posicao and puts a new Redacoes2 fragment in the content
 * container.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appbrain.AdListAdapter;
import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ListaFavoritos extends Fragment {
    RelativeLayout layout;
    private AdView adView;
    String ID_ADMOB = "ca-app-pub-0000000000000000~0000000000";
    /**
     * Static, so the list outlives a recreated fragment and is the same object other code reads;
     * onCreateView replaces it with the stored list only when the "db" key exists.
     */
    static public ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();
    static public DrawerListAdapter adapterdrawer;
    SharedPreferences shref;
    SharedPreferences.Editor editor;
    Gson gson;
    static InterstitialAd interstitialAd;
    String response;
    Typeface typeface;
    static public TextView ifnada ;
    static public TextView Titulo ;
    static public int posicao;
    static public ListView titulosredacoes;
    TextView description;
    AdRequest adRequest;
    TextView title,Autor,Categoria;
    LinearLayout Fundoitem;
    boolean foi=false;
    AdListAdapter adAdapter;
    boolean abriu=false;
    ImageView icon;
    View redacao;
    TextView titulo,conteudo,escritor;
    CheckBox fav;
    Button share;
    Dialog dialoginflate;
    AlertDialog.Builder dialog;
    public ListaFavoritos() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_lista_favoritos, container, false);
       layout = rootView.findViewById(R.id.telasegundo);
    typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        ifnada = rootView.findViewById(R.id.ifnada);

        gson = new Gson();
        titulosredacoes = rootView.findViewById(R.id.titulosredacoesfav);
        titulosredacoes.setDivider( null);
        shref = getActivity().getSharedPreferences("db", Context.MODE_PRIVATE);
        // With no saved key the list keeps whatever it already held (empty at first launch) and
        // only the empty message is set; with a key, stored JSON such as "[]" decodes to an empty
        // list and also sets the message.
        if(shref.contains("db")) {
            Log.d("pi","aui");
            response = shref.getString("db", "");
            Type type = new TypeToken<ArrayList<NavItem>>() {
            }.getType();
            // The TypeToken keeps the generic element type, so Gson builds NavItem objects rather
            // than generic maps.
            mNavItems = gson.fromJson(response, type);
            if (mNavItems.size() == 0) {
              ifnada.setText("Não há nada aqui");
                ifnada.setTypeface(typeface);
                ifnada.setTextSize(40);
            }
        }else {
            Log.d("Porra", "não tem");
            ifnada.setText("Não há nada aqui");
            ifnada.setTypeface(typeface);
            ifnada.setTextSize(40);
        }





        // Builds one ad row styled in the same font as the essay rows; the ad adapter fills its
        // icon, title and description views by the ids passed to wrapListAdapter below.
        AdListAdapter.AdLayoutCreator layoutCreator=new AdListAdapter.AdLayoutCreator() {
            public View createLayout() {
                // Called whenever a ad needs to be shown.
                // Return a view that is similar in size and appearance to the view that
                // is the input for each ad.
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);


                View inflatedLayout = inflater.inflate(R.layout.list_ad, null);

                icon = inflatedLayout.findViewById(R.id.icon);
                title = inflatedLayout.findViewById(R.id.title);
                title.setTypeface(typeface, Typeface.BOLD);
                title.setTextSize(24);
                description = inflatedLayout.findViewById(R.id.description);
                description.setTypeface(typeface);
                description.setTextSize(21);
                TextView text=inflatedLayout.findViewById(R.id.more);
                text.setTypeface(typeface, Typeface.BOLD);
                text.setTextSize(19);

                return inflatedLayout;
            }
        };



        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                adapterdrawer = new DrawerListAdapter(getActivity(), mNavItems);
                // The wrapper inserts ad rows among the essay rows, so list positions stop
                // matching indexes into mNavItems; the tap handler converts them with
                // getItemPosition.
                adAdapter = AppBrain.getAds().wrapListAdapter(getActivity(), adapterdrawer, layoutCreator,R.id.icon, R.id.title, R.id.description);
                titulosredacoes.setAdapter(adAdapter);
                // Posting defers the refresh until the list view has taken in the new adapter.
                titulosredacoes.post(new Runnable() {
                            public void run() {
                                adapterdrawer.notifyDataSetChanged();
                            }
                        });
            }
        });


        // One essay view is inflated here and reused for every tap; its text fields and checkbox
        // are refilled each time.
        redacao=this.getLayoutInflater().inflate(R.layout.smill, null, false);
        titulo=redacao.findViewById(R.id.title);
        titulo.setTypeface(typeface);
        titulo.setTextSize(25);
        conteudo=redacao.findViewById(R.id.conteudo);
        conteudo.setTypeface(typeface);
        conteudo.setTextSize(22);
        escritor=redacao.findViewById(R.id.escritor);
        escritor.setTypeface(typeface);
        escritor.setTextSize(20);

        fav=redacao.findViewById(R.id.fav);
        share=redacao.findViewById(R.id.share);
        dialog=new AlertDialog.Builder(getActivity());

        dialoginflate=new Dialog(getActivity());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = dialog.create().getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Every essay opened from this list is a favorite, so the box starts checked; unchecking
        // it is what triggers removal.
        fav.setChecked(true);

        titulosredacoes.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final int pos;
                // getItemPosition turns the tapped row, which counts ad rows, into the index
                // within mNavItems; pos selects the essay shown below and is kept in the static
                // posicao.
                if (position == ListView.INVALID_POSITION) {
                    pos = adAdapter.getItemPosition(position);
                    posicao=pos-1;

                } else {
                    pos = adAdapter.getItemPosition(position);
                    posicao=pos;
                }


                // Each tap replaces whatever fragment occupies the inflatetemasredacoes container
                // with a new Redacoes2.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.inflatetemasredacoes, new Redacoes2(), "redacoes2")

                        .commit();

                // The interstitial is shown and reloaded only while Principal.ativarpp is true;
                // the flag is then cleared, so later taps skip it until it is set again, while
                // Quantclick counts every tap.
                if(Principal.ativarpp==true) {
                    Principal.ShowIntersticial(getActivity());
                    Principal.LoadIntersticial();
                }
                Principal.ativarpp=false;
                Principal.Quantclick++;
                // This reset runs while the previous tap's listener is still attached; because it
                // passes true, that listener removes nothing.
                fav.setChecked(true);
                // The reused view may still be attached from an earlier tap, and a view that has a
                // parent cannot be added to another, so it is detached first.
                ViewGroup vg = (ViewGroup)(redacao.getParent());
                if(vg!=null) {
                    vg.removeView(redacao);
                }

                // Scrolls back to the top so a new essay does not open at the previous one's
                // scroll offset.
                redacao.findViewById(R.id.scrollsmill).scrollTo(0, 0);

                titulo.setText(mNavItems.get(pos).tema+"\n\n");
                conteudo.setText(mNavItems.get(pos).conteudo);
                escritor.setText(mNavItems.get(pos).ano);
                // A new listener is installed on every tap, capturing that tap's essay, so removal
                // always targets the essay currently shown, and only while it is still in the list.
                final NavItem mostrada = mNavItems.get(pos);
                fav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                        if(b==false){
                            // Matches by reference, not by content, so only that exact object is
                            // removed even if another saved item has the same text. Breaking right
                            // after remove keeps the for-each iterator from advancing over a
                            // modified list, which would throw ConcurrentModificationException.
                            for (NavItem s : mNavItems) {
                                if (s != mostrada) {
                                    continue;
                                }

                                mNavItems.remove(s);
                                Gson gson = new Gson();
                                // The whole remaining list is written back as JSON under the key
                                // onCreateView reads, and commit writes synchronously before the
                                // rows refresh.
                                String json = gson.toJson(mNavItems);
                                editor = shref.edit();
                                editor.putString("db", json);

                                editor.commit();
                                adapterdrawer.notifyDataSetChanged();
                                Toast.makeText(getActivity(), "Redação removida dos favoritos", Toast.LENGTH_SHORT).show();

                                if (mNavItems.size() == 0) {
                                    ifnada.setText("Não há nada aqui");
                                    ifnada.setTypeface(typeface);
                                    ifnada.setTextSize(40);
                                }
                                break;




                            }



                        }

                    }
                });


            }

        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built from the dialog's text fields, so it shares the essay most recently shown.
                String shareBody =titulo.getText().toString()+"\n"+"\n"+conteudo.getText().toString() +"\n"+"\n"+ escritor.getText().toString();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody );
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });

        return rootView;
    }


    /**
     * Renders each NavItem as a favorites row. It keeps the list reference it was given, which is
     * the fragment's mNavItems, so removals made there appear after notifyDataSetChanged.
     */
    class DrawerListAdapter extends BaseAdapter {

        Context mContext;
        ArrayList<NavItem> mNavItems ;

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
            // Every row reports id 0; the handlers here work from positions, not ids.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;

            // Reuses a recycled row when the list offers one and inflates only when none exists.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.list_favorites, parent, false);
            } else {
                view = convertView;
            }
            // Titulo is static and the others are fragment fields, so after each bind they point
            // at the views of the last row bound.
            Titulo=view.findViewById(R.id.frase);
            Autor=view.findViewById(R.id.autor);
            Fundoitem=view.findViewById(R.id.fundoitem);
            Categoria=view.findViewById(R.id.categoria);
            Categoria.setText(mNavItems.get(position).category);
            Categoria.setTypeface(typeface);
            Categoria.setTextSize(32);
            Titulo.setText( mNavItems.get(position).getmTema());
            Titulo.setTypeface(typeface);
            Titulo.setTextSize(30);
            Autor.setText( mNavItems.get(position).ano);
            Autor.setTypeface(typeface);
            Autor.setTextSize(24);
            Fundoitem.setBackgroundResource(mNavItems.get(position).background);


            // An empty category hides its label with GONE so it takes no space; a recycled row may
            // have been hidden, hence the explicit VISIBLE in the else branch.
            if(Categoria.getText().toString().equals(""))
                Categoria.setVisibility(View.GONE);
            else
                Categoria.setVisibility(View.VISIBLE);

            String rs=mNavItems.get(position).conteudo;
            return view;
        }

    }


    /**
     * Record for one saved essay; Gson reads and writes these fields in the JSON stored under
     * "db".
     */
    static class NavItem extends Drawable {
        String tema;
        String ano;
        String conteudo;
        /**
         * Drawable resource id that getView applies as the row background.
         */
        int background;
        String category;
        public NavItem(String title, String Ano,int bg,String conteudo,String category) {
            tema = title;
            ano = Ano;
            background = bg;
            this.conteudo=conteudo;
            this.category=category;
        }
        public String getmTema() {
            return tema;
        }


        public void draw(Canvas canvas) {

        }

        public void setAlpha(int i) {

        }

        public void setColorFilter(ColorFilter colorFilter) {

        }

        public int getOpacity() {
            return background;
        }
    }

    /**
     * Adds the main2 items to the host's action bar; setHasOptionsMenu(true) in onCreate is what
     * makes this get called.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.main2, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Each handled id starts an intent and returns true to mark the click consumed: three open a
     * web page with ACTION_VIEW and one offers a share chooser with a link; any other id goes to
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(browserIntent);
            return true;
        }
        if (id == R.id.action_settings2) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.redacao"));
            startActivity(browserIntent);
            return true;
        }
        if (id == R.id.action_settings5) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.redacao");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Compartilhar através"));
            return true;
        }
        if (id == R.id.action_settings6) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/"));
            startActivity(browserIntent);
            return true;

        }


        return super.onOptionsItemSelected(item);
    }
}
