/*
 * Drives the favourites screen from the side menu. With nothing stored it shows the empty message.
 * With two favourites seeded into the "db" preference, it lists them, opens one in Redacoes2 and
 * checks the shared text. It then checks that unchecking fav removes the essay from storage, and
 * that going back shows an ad and the shortened list.
 */
package br.com.meltatia.app.redaoenemnota1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The favourites.
 */
public class FavoritosTest extends AppTest {

    @Test
    public void semFavoritosNaoHaNadaAqui() throws Exception {
        iniciar();
        menu(2);
        assertEquals("Redações Favoritas", principal.title.getText().toString());
        assertEquals("Não há nada aqui", ((TextView) principal.findViewById(R.id.ifnada)).getText().toString());
    }

    @Test
    public void abreCompartilhaEDesfavorita() throws Exception {
        // Seeds the store before the activity starts, in the JSON shape Redacoes reads, so the
        // screen loads both favourites the first time it shows.
        app.getSharedPreferences("db", Context.MODE_PRIVATE).edit().putString("db", new Gson().toJson(List.of(
                new ListaFavoritos.NavItem("A voz delas", "Ana Lima", R.drawable.border, "Texto da Ana.", ""),
                new ListaFavoritos.NavItem("Sem Título", "Bia Reis", R.drawable.border, "Texto da Bia.", "")))).commit();
        iniciar();
        menu(2);
        ListView favoritas = principal.findViewById(R.id.titulosredacoesfav);
        assertEquals(List.of("A voz delas | Ana Lima", "Sem Título | Bia Reis"), linhas(favoritas));

        tocar(favoritas, "Bia Reis");
        Redacoes2 redacao = fragmento("redacoes2");
        // The title keeps the two trailing newlines that mostrar appends.
        assertEquals(List.of("Sem Título\n\n", "Texto da Bia.", "Bia Reis", "Favorita", "Compartilhar"), textos(redacao.getView()));
        redacao.share.performClick();
        Intent escolha = shadowOf(principal).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT. Its text is the title, a blank line,
        // the body, a blank line and the author.
        assertEquals("Sem Título\n\n\n\nTexto da Bia.\n\nBia Reis", ((Intent) escolha.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(redacao.fav.isChecked());
        redacao.fav.performClick();
        assertEquals("Redação removida dos favoritos", ShadowToast.getTextOfLatestToast());
        // The rewritten list no longer holds the unchecked essay.
        assertFalse(app.getSharedPreferences("db", Context.MODE_PRIVATE).getString("db", "").contains("Bia"));

        voltar();
        // Leaving a favourite shows a full-screen ad.
        assertTrue(anuncioAberto());
        favoritas = principal.findViewById(R.id.titulosredacoesfav);
        assertEquals(List.of("A voz delas | Ana Lima"), linhas(favoritas));
    }
}
