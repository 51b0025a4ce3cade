/*
 * Exercises the theme-to-essay path on the home list with the BANCO database. A theme opens its
 * essay titles, and a title opens the Redacoes fragment; its favourite toggle writes to the "db"
 * shared preferences and its share button builds a chooser. A locked theme shows Titulos.BLOQUEADO
 * until an ad or banner click sets the static Titulos.libera2018, and a database whose "conteudo"
 * is " bloqueado " clears that flag at start. The last test covers the two app rows that open
 * image carousels.
 */
package br.com.meltatia.app.redaoenemnota1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Themes and essays, the locked themes and their unlock.
 */
public class RedacoesTest extends AppTest {

    /**
     * The essays sit under keys "6" (two records) and "10" (one record). The "ano" field holds the
     * author name that the title list shows after the bar.
     */
    static final String BANCO = "{\"conteudo\": \"liberado\", \"gratis\": \"\", \"redacoes\": {"
            + "\"6\": [{\"tema\": \"A voz delas\", \"ano\": \"Ana Lima\", \"conteudo\": \"Texto da Ana.\"},"
            + "       {\"tema\": \"Sem Título\", \"ano\": \"Bia Reis\", \"conteudo\": \"Texto da Bia.\"}],"
            + "\"10\": [{\"tema\": \"Cinema para todos\", \"ano\": \"Caio Reis\", \"conteudo\": \"Texto do Caio.\"}]}}";

    /**
     * Looked up on each call because the same view id shows themes and then titles as the user
     * moves through.
     */
    ListView lista() {
        return principal.findViewById(R.id.listatemas);
    }

    @Test
    public void temaAbreRedacaoQueVaiParaOsFavoritos() throws Exception {
        banco(BANCO);
        iniciar();
        tocar(lista(), "A persistência da violência contra a mulher na sociedade brasileira");
        assertNotNull(fragmento("titulos"));
        assertEquals(List.of("A voz delas | Ana Lima", "Sem Título | Bia Reis"), linhas(lista()));

        tocar(lista(), "Bia Reis");
        Redacoes redacao = fragmento("redacoes");
        // The title carries two trailing newlines; the view lists the title, text and author, then
        // the two buttons.
        assertEquals(List.of("Sem Título\n\n", "Texto da Bia.", "Bia Reis", "Favorita", "Compartilhar"), textos(redacao.getView()));
        // One essay open raised Principal.quantSnack from 0 to 1.
        assertEquals(1, Principal.quantSnack);
        assertFalse(redacao.fav.isChecked());
        redacao.fav.performClick();
        redacao.share.performClick();
        Intent escolha = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        // The shared text is "Sem Título\n\n", a blank line, the text, a blank line and the
        // author, which gives the four newlines after the title.
        assertEquals("Sem Título\n\n\n\nTexto da Bia.\n\nBia Reis", ((Intent) escolha.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Row 2 opens the favourites list, which now holds the essay just marked.
        menu(2);
        ListView favoritas = principal.findViewById(R.id.titulosredacoesfav);
        assertEquals(List.of("Sem Título | Bia Reis"), linhas(favoritas));
    }

    @Test
    public void redacaoFavoritaComecaMarcadaEDesmarcarTiraDosFavoritos() throws Exception {
        banco(BANCO);
        iniciar();
        tocar(lista(), "A persistência da violência contra a mulher na sociedade brasileira");
        tocar(lista(), "Ana Lima");
        ((Redacoes) fragmento("redacoes")).fav.performClick();
        voltar();
        tocar(lista(), "Ana Lima");
        Redacoes redacao = fragmento("redacoes");
        // Reopening the essay after the back press starts the toggle checked, from the stored
        // favourite.
        assertTrue(redacao.fav.isChecked());
        redacao.fav.performClick();
        // Unchecking removes the essay, leaving an empty JSON array under the "db" key.
        assertEquals("[]", app.getSharedPreferences("db", Context.MODE_PRIVATE).getString("db", null));
    }

    @Test
    public void temaBloqueadoAbreComCliqueNoAnuncio() throws Exception {
        banco(BANCO);
        iniciar();
        tocar(lista(), "Democratização do acesso ao cinema no Brasil");
        // While locked, the theme's list holds a single BLOQUEADO row.
        assertEquals(List.of(Titulos.BLOQUEADO), linhas(lista()));
        tocar(lista(), Titulos.BLOQUEADO);
        // The tap opens no essay and shows the same text as a toast.
        assertNull(fragmento("redacoes"));
        assertEquals(Titulos.BLOQUEADO, ShadowToast.getTextOfLatestToast());

        // The full-screen ad that opened: a tap on it is an ad click, which unlocks every theme.
        assertTrue(anuncioAberto());
        tocar(dialogo("Anúncio"), "Anúncio");
        assertTrue(ShadowToast.showedToast("TUDO liberado! =D"));
        assertTrue(Titulos.libera2018);
        // Once unlocked, the list shows eleven titles even though BANCO holds one essay under this
        // theme's key.
        assertEquals(11, lista().getAdapter().getCount());
        tocar(lista(), "Marcos Pires");
        // The text shown is the single essay that BANCO stores under key "10".
        assertEquals("Texto do Caio.", ((Redacoes) fragmento("redacoes")).conteudo.getText().toString());
    }

    @Test
    public void cliqueNoBannerLiberaOTemaAbertoMesmoSemARedacaoNoBanco() throws Exception {
        banco(BANCO);
        iniciar();
        tocar(lista(), "Democratização do acesso ao cinema no Brasil");
        ((Primeiro) fragmento("primeiro")).getView().findViewById(R.id.Banner).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("TUDO liberado! =D"));
        assertEquals(11, lista().getAdapter().getCount());

        // The list names eleven essays; the database holds one.
        tocar(lista(), "Autor 32");
        Redacoes redacao = fragmento("redacoes");
        // A title with no stored essay shows the empty-content text and disables the favourite
        // toggle.
        assertEquals("Não há nada aqui", redacao.titulo.getText().toString());
        assertFalse(redacao.fav.isEnabled());
    }

    @Test
    public void bancoBloqueiaDeNovo() throws Exception {
        // Set true first so the assertion shows the start cleared it, rather than that it was
        // never set.
        Titulos.libera2018 = true;
        banco(BANCO.replace("liberado", " bloqueado "));
        iniciar();
        assertFalse(Titulos.libera2018);
        tocar(lista(), "Democratização do acesso ao cinema no Brasil");
        assertEquals(List.of(Titulos.BLOQUEADO), linhas(lista()));
    }

    @Test
    public void voltarDaRedacaoParaOsTemasLembrandoDoAnuncio() throws Exception {
        banco(BANCO);
        iniciar();
        // Starts the counter at 4 so that, after one essay open, the back press shows the ad
        // reminder.
        Principal.quantSnack = 4;
        tocar(lista(), "A persistência da violência contra a mulher na sociedade brasileira");
        tocar(lista(), "Ana Lima");
        voltar();
        assertNotNull(fragmento("titulos"));
        assertTrue(textos(principal.getWindow().getDecorView()).contains("OPA, não esqueça de clicar no anúncio para manter o app gratuito e atualizado. Obrigado!"));
        voltar();
        assertNotNull(fragmento("temas"));
        // The second back press returns to the full seventeen themes.
        assertEquals(17, lista().getAdapter().getCount());
    }

    @Test
    public void aplicativosAbremSeusCarrosseis() throws Exception {
        iniciar();
        for (String aplicativo : new String[]{"Citação Redação", "Redação Enem: Conceitos e Alusões"}) {
            tocar(lista(), aplicativo);
            AlertDialog carrossel = (AlertDialog) dialogo(aplicativo);
            // Each app row opens a dialog titled with its name, holding a five-page pager and a
            // swipe hint toast.
            assertEquals(5, ((ViewPager) carrossel.findViewById(R.id.pager)).getAdapter().getCount());
            assertEquals("Deslize para esquerda para ver mais imagens!!", ShadowToast.getTextOfLatestToast());
            carrossel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            // The positive button opens a view intent.
            assertEquals(Intent.ACTION_VIEW, shadowOf(principal).getNextStartedActivity().getAction());
        }
    }
}
