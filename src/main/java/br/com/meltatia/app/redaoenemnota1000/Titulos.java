/*
 * Lists the essay titles of the theme chosen in Temas and opens one in Redacoes when tapped.
 * Themes numbered 10 and up show a single lock row unless libera2018 is set. A tap on a locked
 * list shows an interstitial and the lock text instead of opening an essay. ler is the shared
 * loader: it replaces a list with the {tema, ano} of each child of a database node and notifies
 * the adapter, and PropostaLista uses it with DrawerListAdapter too. State passes through statics:
 * Temas.numerotema comes in, and posicao goes out to Redacoes.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Map;

/**
 * The essays of theme Temas.numerotema, read from the database node "redacoes/<numerotema>". The
 * 2019 to 2023 themes (10 to 14) stay locked until an ad is opened; the ad listeners then refill
 * mNavItems themselves.
 */
public class Titulos extends Fragment {

    static final String BLOQUEADO = "(Tema Bloqueado) Abra um anúncio da parte inferior do aplicativo ou que \"explode\" na tela para liberar todos os Temas!";

    /**
     * Static and shared with the static adapter, so whatever refills it updates the list on
     * screen.
     */
    public static ArrayList<NavItem> mNavItems = new ArrayList<>();
    public static DrawerListAdapter adapterdrawer;
    /**
     * Set by an ad click or close; the database's "conteudo" node set to "bloqueado" clears it.
     */
    public static boolean libera2018 = false;
    /**
     * The essay tapped last, read by Redacoes.
     */
    public static int posicao;
    ListView titulos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temas, container, false);
        titulos = view.findViewById(R.id.listatemas);
        titulos.setDivider(null);
        // A new adapter over the same static list is made each time the view is built.
        adapterdrawer = new DrawerListAdapter(getActivity(), mNavItems);
        titulos.setAdapter(adapterdrawer);

        // Cleared before either branch, so a previous theme's rows never show while the read is
        // pending.
        mNavItems.clear();
        if (bloqueado()) {
            // The lock row has no ano. Its taps take the locked path below, because bloqueado is
            // checked again when a row is tapped.
            mNavItems.add(new NavItem(BLOQUEADO, "", R.drawable.border));
        } else {
            ler("redacoes/" + Temas.numerotema, mNavItems, adapterdrawer);
        }

        titulos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A locked theme shows the interstitial and the toast, as Temas does.
                if (bloqueado()) {
                    Principal.ShowIntersticial(getActivity());
                    Principal.LoadIntersticial();
                    Toast.makeText(getActivity(), BLOQUEADO, Toast.LENGTH_LONG).show();
                    return;
                }
                // ativarpp shows one interstitial on the next essay opened and is then reset,
                // whatever its value was.
                if (Principal.ativarpp) {
                    Principal.ShowIntersticial(getActivity());
                    Principal.LoadIntersticial();
                }
                Principal.ativarpp = false;
                Principal.Quantclick++;
                // Set before the transaction so Redacoes reads this row's index.
                posicao = position;
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes, new Redacoes(), "redacoes").commit();
            }
        });
        return view;
    }

    static boolean bloqueado() {
        // For example, theme 12 with libera2018 false is locked, and theme 9 is never locked.
        return Temas.numerotema >= 10 && !libera2018;
    }

    /**
     * Fills the list with the {tema, ano} of each child of a database node.
     */
    static void ler(String caminho, final ArrayList<NavItem> lista, final BaseAdapter adapter) {
        // A single read with no live updates. On cancel the list stays as it was, which is empty
        // after onCreateView's clear.
        FirebaseDatabase.getInstance().getReference(caminho).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing inside the callback keeps a repeated call from appending duplicates.
                lista.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    // Each child must be a map. Absent fields show as the text "null".
                    Map<?, ?> item = (Map<?, ?>) postSnapshot.getValue();
                    lista.add(new NavItem(String.valueOf(item.get("tema")), String.valueOf(item.get("ano")), R.drawable.border));
                }
                // Needed for the ListView to redraw after its backing list changes.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * One row: tema goes to R.id.frase, ano to R.id.autor, background is the row's drawable.
     */
    public static class NavItem {
        String tema;
        String ano;
        int background;

        public NavItem(String tema, String ano, int background) {
            this.tema = tema;
            this.ano = ano;
            this.background = background;
        }
    }

    /**
     * Binds NavItem rows to list_temas, as Temas does.
     */
    static class DrawerListAdapter extends ArrayAdapter<NavItem> {

        Typeface typeface;

        public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {
            super(context, R.layout.list_temas, navItems);
            // The font is loaded once per adapter, not once per row.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Letters for Learners.ttf");
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled rows. Every field is set below, so no text, size, visibility or
            // background carries over from a previous row.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_temas, parent, false);
            }
            TextView tema = convertView.findViewById(R.id.frase);
            TextView ano = convertView.findViewById(R.id.autor);
            tema.setText(getItem(position).tema);
            tema.setTypeface(typeface);
            tema.setTextSize(33);
            ano.setText(getItem(position).ano);
            ano.setTypeface(typeface);
            ano.setTextSize(24);
            // R.id.bloqued is always hidden in these rows. A locked theme shows as row text
            // instead.
            convertView.findViewById(R.id.bloqued).setVisibility(View.GONE);
            convertView.findViewById(R.id.fundoitem).setBackgroundResource(getItem(position).background);
            return convertView;
        }
    }
}
