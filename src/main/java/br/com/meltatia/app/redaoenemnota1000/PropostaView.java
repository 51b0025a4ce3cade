/*
 * Shows one proposal. It styles the title and body with the asset font, then reads the child of
 * "propostas" keyed by PropostaLista.posicao once and fills both views when the value arrives.
 * Until then, and after a cancelled read, the views stay empty.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

/**
 * The proposal tapped in PropostaLista: its title and text, read from "propostas/<posicao>".
 */
public class PropostaView extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.proposta_view, container, false);
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        final TextView titulo = view.findViewById(R.id.title);
        titulo.setTypeface(typeface);
        titulo.setTextSize(30);
        final TextView conteudo = view.findViewById(R.id.conteudo);
        conteudo.setTypeface(typeface);
        conteudo.setTextSize(22);

        // A single-value read, so later edits to the node don't update the screen.
        FirebaseDatabase.getInstance().getReference("propostas/" + PropostaLista.posicao).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The node is expected to be a map holding "tema" and "conteudo". String.valueOf
                // turns an absent key into the text "null".
                Map<?, ?> proposta = (Map<?, ?>) dataSnapshot.getValue();
                titulo.setText(String.valueOf(proposta.get("tema")));
                conteudo.setText(String.valueOf(proposta.get("conteudo")));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return view;
    }
}
