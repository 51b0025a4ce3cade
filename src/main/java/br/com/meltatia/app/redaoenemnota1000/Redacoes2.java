package br.com.meltatia.app.redaoenemnota1000;

import android.widget.CompoundButton;
import android.widget.Toast;

/**
 * The favourite at ListaFavoritos.posicao, on Redacoes' screen. fav starts checked; unchecking it
 * removes the essay from the favourites.
 */
public class Redacoes2 extends Redacoes {

    @Override
    void abrir() {
        final ListaFavoritos.NavItem redacao = ListaFavoritos.mNavItems.get(ListaFavoritos.posicao);
        mostrar(redacao);
        fav.setChecked(true);
        fav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    ListaFavoritos.mNavItems.remove(redacao);
                    salvar(ListaFavoritos.mNavItems);
                    Toast.makeText(getActivity(), "Redação removida dos favoritos", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
