/*
 * Opens each content section from its drawer row and checks its title, its list or message, and
 * the page or text its options menu item produces. secao restarts the activity, picks the row and
 * returns the section's fragment by its tag. opcao clicks a toolbar item and unwraps the resulting
 * intent, and lista combines secao with a heading and row-count check. The Avisos and Cronograma
 * tests depend on reads of the database file named by the firebase.database property, so they
 * sleep past a 2 s cycle before idling the main looper.
 */
package br.com.meltatia.app.redaoenemnota1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Each content section opens from the drawer with its title, shows its content, and its
 * options menu opens its links or the share chooser.
 */
public class SecoesTest extends AppTest {

    <T extends Fragment> T secao(int linha, String titulo, String tag) throws Exception {
        iniciar();
        menu(linha);
        assertEquals(titulo, principal.title.getText().toString());
        // The generic return lets callers assign the fragment to its section type; a wrong tag or
        // type fails at that assignment with a ClassCastException.
        return fragmento(tag);
    }

    /**
     * The page an options menu item opens, or what it shares.
     */
    String opcao(int id) {
        // Fails early if the toolbar menu lacks the item.
        assertNotNull(principal.toolbar.getMenu().findItem(id));
        shadowOf(principal).clickMenuItem(id);
        idle();
        Intent intent = shadowOf(principal).getNextStartedActivity();
        // A share returns the wrapped intent's EXTRA_TEXT; any other action must be ACTION_VIEW,
        // and its data string is returned.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        }
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void manual() throws Exception {
        Terceiro manual = secao(3, "Manual Redação Enem", "terceiro");
        // The manual has three lists, checked by count and by the first row of the second list.
        assertEquals(3, manual.list.getAdapter().getCount());
        assertTrue(linhas(manual.list2).get(0).startsWith("Introdução | Apresente o tema"));
        assertEquals(2, manual.list3.getAdapter().getCount());
        assertEquals("https://guiadoestudante.abril.com.br/", opcao(R.id.action_settings3));
    }

    /**
     * The rows of a section's list, under its heading.
     */
    List<String> lista(int linha, String titulo, String tag, int lista, String cabecalho) throws Exception {
        List<String> linhas = linhas((ListView) secao(linha, titulo, tag).getView().findViewById(lista));
        assertEquals(cabecalho, linhas.get(0));
        // More than three rows means real content follows the heading.
        assertTrue(linhas.size() > 3);
        return linhas;
    }

    @Test
    public void regras() throws Exception {
        lista(4, "Regras Redação Enem", "regras", R.id.listerros, "Regras Redação Enem");
        assertEquals("http://www.ebc.com.br/", opcao(R.id.action_settings3));
    }

    @Test
    public void possiveisTemas() throws Exception {
        // The heading row names 2022 while the title names 2024; the first entry after the heading
        // starts with "Pandemia".
        assertTrue(lista(5, "Possíveis Temas 2024", "quarto", R.id.temaspossiveis, "Possíveis Temas 2022").get(1).startsWith("Pandemia | "));
        assertEquals("https://store.example/apps/details?id=com.example.redacao", opcao(R.id.action_settings2));
    }

    @Test
    public void dicas() throws Exception {
        lista(6, "Dicas", "quinto", R.id.Dicaslit, "Dicas");
        assertEquals("http://portugues.uol.com.br/", opcao(R.id.action_settings3));
    }

    @Test
    public void citacoesComBannerNaSetimaLinha() throws Exception {
        List<String> linhas = lista(7, "Citações", "sexto", R.id.Dicaslit, "Citações");
        assertTrue(linhas.get(1).startsWith("Inteligência é a habilidade das espécies"));
        // Index 7 of the quotes list is an ad row.
        assertEquals("Anúncio", linhas.get(7));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.quotesapp", opcao(R.id.action_settings4));
    }

    @Test
    public void errosMaisComuns() throws Exception {
        lista(8, "Erros Mais Comuns", "setimo", R.id.listerros, "Erros Mais Comuns");
        assertEquals("https://www.facebook.com/YOUR_PAGE_ID/", opcao(R.id.action_settings6));
    }

    @Test
    public void cronograma() throws Exception {
        Cronograma cronograma = secao(9, "Cronograma Enem 2024", "cronograma");
        // The loading text stays until the first read, and 2.5 s outlasts one 2 s cycle.
        assertEquals("Carregando...", cronograma.mensagem.getText().toString());
        Thread.sleep(2500);
        idle();
        assertTrue(cronograma.mensagem.getText().toString().startsWith("Inscrições: maio de 2024."));
        assertEquals("https://play.google.com/store/apps/details?id=br.com.meltatia.app.redaoenemnota1000", opcao(R.id.action_settings5));
        // It reads on every 2 s for as long as the app runs; the tests after use other databases.
        cronograma.timer.cancel();
    }

    @Test
    public void avisosLidosDeNovoACadaDoisSegundos() throws Exception {
        banco("{\"conteudo\": \"liberado\", \"gratis\": \"\", \"mensagem\": \"Simulado no sábado.\"}");
        Avisos avisos = secao(10, "Avisos", "avisos");
        assertEquals("Carregando...", avisos.mensagem.getText().toString());
        Thread.sleep(2500);
        idle();
        assertEquals("Simulado no sábado.", avisos.mensagem.getText().toString());
        // Rewrites the file the property points at, so the next read picks up the new message.
        Files.write(Paths.get(System.getProperty("firebase.database")), "{\"mensagem\": \"Simulado cancelado.\"}".getBytes("UTF-8"));
        Thread.sleep(2500);
        idle();
        assertEquals("Simulado cancelado.", avisos.mensagem.getText().toString());
        assertEquals("https://www.facebook.com/APPRedacaoEnemNota1000/", opcao(R.id.action_settings6));

        // A database without the message keeps the last one; leaving the section stops the reads.
        Files.write(Paths.get(System.getProperty("firebase.database")), "{}".getBytes("UTF-8"));
        Thread.sleep(2500);
        idle();
        assertEquals("Simulado cancelado.", avisos.mensagem.getText().toString());
        menu(0);
        Files.write(Paths.get(System.getProperty("firebase.database")), "{\"mensagem\": \"Simulado adiado.\"}".getBytes("UTF-8"));
        Thread.sleep(2500);
        idle();
        // A full cycle after leaving the section, the old message is still shown.
        assertEquals("Simulado cancelado.", avisos.mensagem.getText().toString());
    }

    @Test
    public void sobreComSeusQuatroBotoes() throws Exception {
        Oitavo sobre = secao(13, "Sobre", "oitavo");
        String[] paginas = {"citacoes", "conceitoalusao", "manualredacao", "agentesinterventores"};
        int i = 0;
        // Each of the four buttons opens its own store page, in the order of paginas.
        for (android.widget.Button botao : new android.widget.Button[]{sobre.help, sobre.help2, sobre.help3, sobre.help4}) {
            botao.performClick();
            assertEquals("https://play.google.com/store/apps/details?id=com.example." + paginas[i++],
                    shadowOf(principal).getNextStartedActivity().getDataString());
        }
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", opcao(R.id.action_settings));
    }
}
