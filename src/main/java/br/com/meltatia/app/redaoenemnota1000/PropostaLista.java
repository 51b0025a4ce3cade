/*
 * Lists the children of the database node "propostas" using Titulos' shared row adapter and
 * loader. On a tap it stores the row index in a static field and swaps PropostaView into the same
 * container, and PropostaView reads that index to load the chosen proposal.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The proposals of the database node "propostas", in Titulos' rows. A tap opens PropostaView in
 * the same container.
 */
public class PropostaLista extends Fragment {

    /**
     * Filled asynchronously by Titulos.ler, which clears it before adding the rows that arrive.
     */
    ArrayList<Titulos.NavItem> mNavItems = new ArrayList<>();
    /**
     * The proposal tapped last, read by PropostaView.
     */
    static int posicao;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temas, container, false);
        ListView propostas = view.findViewById(R.id.listatemas);
        propostas.setDivider(null);
        Titulos.DrawerListAdapter adapterdrawer = new Titulos.DrawerListAdapter(getActivity(), mNavItems);
        propostas.setAdapter(adapterdrawer);
        Titulos.ler("propostas", mNavItems, adapterdrawer);

        propostas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before the transaction so the new PropostaView reads this row. PropostaView
                // uses the index as the child key, so the proposals must sit under keys 0, 1, 2 in
                // list order.
                posicao = position;
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.inflatetemasredacoes, new PropostaView(), "propostaview").commit();
            }
        });
        return view;
    }
}
