/*
 * Shows one essay and lets the user favourite or share it. abrir reads "redacoes/<theme>/<index>"
 * once, using Temas.numerotema and Titulos.posicao, which are set before this fragment opens.
 * mostrar then fills the views, and the checkbox starts from the favourites, which are kept as a
 * Gson JSON list in the preferences file "db" under key "db". Each toggle re-reads that list,
 * changes it and rewrites it whole. Redacoes2 overrides only abrir and reuses the view setup,
 * mostrar and salvar.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

/**
 * The essay tapped in Titulos, read from "redacoes/<numerotema>/<posicao>". fav keeps it in the
 * favourites, the JSON list of ListaFavoritos.NavItem under "db" that ListaFavoritos reads.
 */
public class Redacoes extends Fragment {

    TextView titulo, conteudo, escritor;
    CheckBox fav;
    Button share;
    Typeface typeface;
    SharedPreferences shref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smill, container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
        titulo = view.findViewById(R.id.title);
        titulo.setTypeface(typeface);
        titulo.setTextSize(25);
        conteudo = view.findViewById(R.id.conteudo);
        conteudo.setTypeface(typeface);
        conteudo.setTextSize(22);
        escritor = view.findViewById(R.id.escritor);
        escritor.setTypeface(typeface);
        escritor.setTextSize(20);
        fav = view.findViewById(R.id.fav);
        share = view.findViewById(R.id.share);
        // The private preferences file "db". The list itself is stored under a key with the same
        // name.
        shref = getActivity().getSharedPreferences("db", Context.MODE_PRIVATE);

        // The same text as ListaFavoritos shares: title, text and author.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins title, text and author with blank lines. The title already ends in two
                // newlines from mostrar, so four newlines end up between title and text, as
                // FavoritosTest expects.
                String shareBody = titulo.getText().toString() + "\n" + "\n" + conteudo.getText().toString() + "\n" + "\n" + escritor.getText().toString();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
        // Called last so the views and shref are ready when the read returns.
        abrir();
        return view;
    }

    /**
     * Reads the essay. Each one opened counts toward the reminder Snackbar in Principal.
     */
    void abrir() {
        // Counted before the read, so an empty or failed node still counts.
        Principal.quantSnack++;
        FirebaseDatabase.getInstance().getReference("redacoes/" + Temas.numerotema + "/" + Titulos.posicao).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node gets a placeholder title, and fav is disabled so nothing empty
                // can be favourited.
                if (dataSnapshot.getValue() == null) {
                    titulo.setText("Não há nada aqui");
                    fav.setEnabled(false);
                    return;
                }
                Map<?, ?> item = (Map<?, ?>) dataSnapshot.getValue();
                // ano becomes the author line, and the row drawable and empty last field are saved
                // with the favourite.
                final ListaFavoritos.NavItem redacao = new ListaFavoritos.NavItem(String.valueOf(item.get("tema")),
                        String.valueOf(item.get("ano")), R.drawable.border, String.valueOf(item.get("conteudo")), "");
                mostrar(redacao);
                // Set before the listener is attached, so restoring the checked state fires
                // neither a save nor a toast.
                fav.setChecked(indice(favoritos(), redacao) >= 0);
                fav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Read fresh from storage on each toggle, so the rewrite starts from what
                        // is stored now rather than from a copy taken when the screen opened.
                        ArrayList<ListaFavoritos.NavItem> favoritos = favoritos();
                        if (b) {
                            favoritos.add(redacao);
                        } else {
                            // Removes the first entry with the same text, since matching uses
                            // conteudo alone.
                            favoritos.remove(indice(favoritos, redacao));
                            Toast.makeText(getActivity(), "Redação removida dos favoritos", Toast.LENGTH_SHORT).show();
                        }
                        salvar(favoritos);
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    void mostrar(ListaFavoritos.NavItem redacao) {
        titulo.setText(redacao.tema + "\n\n");
        conteudo.setText(redacao.conteudo);
        escritor.setText(redacao.ano);
    }

    /**
     * An absent key defaults to "[]", which gives an empty list instead of null.
     */
    ArrayList<ListaFavoritos.NavItem> favoritos() {
        return new Gson().fromJson(shref.getString("db", "[]"), new TypeToken<ArrayList<ListaFavoritos.NavItem>>() {
        }.getType());
    }

    /**
     * Linear search that compares conteudo only, so two favourites with the same text but
     * different titles match the same entry. Returns -1 when there is no match.
     */
    static int indice(ArrayList<ListaFavoritos.NavItem> favoritos, ListaFavoritos.NavItem redacao) {
        for (int i = 0; i < favoritos.size(); i++) {
            if (favoritos.get(i).conteudo.equals(redacao.conteudo)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rewrites the whole list under "db", as ListaFavoritos does.
     */
    void salvar(ArrayList<ListaFavoritos.NavItem> favoritos) {
        // commit writes synchronously, so ListaFavoritos reading the key right afterwards sees the
        // change.
        shref.edit().putString("db", new Gson().toJson(favoritos)).commit();
    }
}
