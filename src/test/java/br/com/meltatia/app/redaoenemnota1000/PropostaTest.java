/*
 * Checks the proposals flow against a database holding two proposals. Drawer row 1 lists them as
 * "tema | ano", a tap on one opens its theme and text, and two back presses return first to the
 * proposal list and then to the home themes.
 */
package br.com.meltatia.app.redaoenemnota1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import org.junit.Test;

import java.util.List;

/**
 * The proposals.
 */
public class PropostaTest extends AppTest {

    @Test
    public void listaAbreEVolta() throws Exception {
        banco("{\"conteudo\": \"liberado\", \"gratis\": \"\", \"propostas\": ["
                + "{\"tema\": \"Tema A\", \"ano\": \"ENEM - 2015\", \"conteudo\": \"Proposta A.\"},"
                + "{\"tema\": \"Tema B\", \"ano\": \"ENEM - 2016\", \"conteudo\": \"Proposta B.\"}]}");
        iniciar();
        menu(1);
        assertEquals("Propostas das Redações", principal.title.getText().toString());
        ListView propostas = principal.findViewById(R.id.listatemas);
        // Each row joins the record's "tema" and "ano" with a bar.
        assertEquals(List.of("Tema A | ENEM - 2015", "Tema B | ENEM - 2016"), linhas(propostas));

        tocar(propostas, "Tema B");
        // The view shows the theme and then the content.
        assertEquals(List.of("Tema B", "Proposta B."), textos(((PropostaView) fragmento("propostaview")).getView()));
        voltar();
        // The list is rebuilt with both proposals after the back press.
        assertEquals(2, ((ListView) principal.findViewById(R.id.listatemas)).getAdapter().getCount());
        assertNotNull(fragmento("propostalista"));

        voltar();
        assertEquals("Banco de Redações", principal.title.getText().toString());
        assertNotNull(fragmento("temas"));
    }
}
