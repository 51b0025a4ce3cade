package br.com.meltatia.app.redaoenemnota1000;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The "Cronograma Enem 2024" section: Avisos' screen, banner and options menu, showing the
 * database's "cronograma" text in place of "mensagem".
 */
public class Cronograma extends Avisos {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        myRef = mydatabase.getReference("cronograma");
        mensagempadrao.setText("");
        return rootView;
    }
}
