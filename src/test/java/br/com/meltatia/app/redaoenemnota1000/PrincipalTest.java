/*
 * Drives the main activity under Robolectric through the AppTest helpers. Each test starts the
 * activity, works the drawer rows by their list position, and checks titles, dialogs, toasts,
 * started intents, scheduled alarms and whether an ad is showing. Because menu(n) picks a row by
 * index, reordering the drawer changes what each test covers. Several checks read static fields
 * such as Principal.mDrawerLayout, Principal.ativarpp and Principal.quantSnack, and these keep
 * their values across restarts within the same JVM. semRede cuts the network before iniciar, and
 * comRede restores it partway through a test.
 */
package br.com.meltatia.app.redaoenemnota1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The start, the drawer's actions, navigation, and no network.
 */
public class PrincipalTest extends AppTest {

    @Test
    public void abreComMenuTemasEAviso() throws Exception {
        // Permits exact alarms in the shadow before the activity starts, because the alarm checks
        // below read the schedule made during that start.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Taken before the start so the trigger time has a lower bound; a trigger at or before
        // this instant fails the range check below.
        long antes = System.currentTimeMillis();
        iniciar();

        assertEquals("Banco de Redações", ((TextView) principal.findViewById(R.id.title)).getText().toString());
        assertEquals("Redação Enem\nNota 1000", ((TextView) principal.findViewById(R.id.titulo)).getText().toString());
        ListView menu = principal.findViewById(R.id.listamenu);
        // Twenty-three drawer rows, indexes 0 to 22, which the menu(n) calls in these tests
        // address by position.
        assertEquals(23, menu.getChildCount());
        assertEquals("Propostas das Redações", textos(menu.getChildAt(1)).get(0));
        assertEquals("Méliuz - Melhor Meio de Obter CashBack!!!", textos(menu.getChildAt(22)).get(0));
        ListView temas = principal.findViewById(R.id.listatemas);
        // Seventeen themes, with the 2010 one first.
        assertEquals(17, temas.getAdapter().getCount());
        assertTrue(linhas(temas).get(0).startsWith("O trabalho na construção da dignidade humana | ENEM - 2010"));

        // The daily quote is set about a minute ahead, once per install.
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarme = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarme.operation).getSavedIntent().getComponent().getClassName());
        // The trigger must fall in (antes, now + 60 s]: for a start at t, a trigger at t + 59 s
        // passes and one at t + 61 s fails.
        assertTrue(alarme.getTriggerAtMs() > antes && alarme.getTriggerAtMs() <= System.currentTimeMillis() + 60000);
        // Cancelled here so the empty-schedule check at the end shows that the restarts below add
        // no alarm of their own.
        alarmManager.cancel(alarme.operation);

        // The read-me dialog comes back on every start until "Fechar Mensagem!" is pressed.
        assertNotNull(dialogo("Por favor, leia!"));
        // Dismissing the dialog does not count as reading it, so the next start shows it again.
        dialogo("Por favor, leia!").dismiss();
        iniciar();
        AlertDialog leia = (AlertDialog) dialogo("Por favor, leia!");
        // The positive button records that the message was read; idle lets that work finish before
        // the next start.
        leia.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        iniciar();
        assertNull(dialogo("Por favor, leia!"));
        // Neither restart scheduled another alarm.
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

    }

    @Test
    public void semRedeAvisaNoInicio() throws Exception {
        // The network is cut before the start so the start-up check sees it.
        semRede();
        iniciar();
        assertNotNull(dialogo("Infelizmente, você não poderá ler as redações nem as propostas delas, pois não há conexão com a internet, mas ainda poderá aproveitar outras funções e ler as redações que foram salvas nos favoritos. Por favor, conecte-se a internet para ter uma experiência completa."));
        // The content frame shows the no-connection text in place of the theme list.
        assertEquals("Não há conexão com a internet", textos(principal.findViewById(R.id.inflate)).get(0));

        // No interstitial could load: the games row and the first back at home give their toast alone.
        menu(15);
        assertFalse(anuncioAberto());
        assertEquals("Faça download de algum aplicativo e ajude o desenvolvedor do Redação Enem Nota 1000!", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion sees a toast made by the back press, not the one left over
        // from the menu row.
        ShadowToast.reset();
        voltar();
        assertFalse(anuncioAberto());
        assertEquals("Faça download de algum aplicativo e ajude o desenvolvedor do Redação Enem Nota 1000!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void semRedeTocarTentaDeNovo() throws Exception {
        semRede();
        iniciar();
        // The proposals section shows the same two-line offline placeholder as the home section.
        menu(1);
        assertEquals(List.of("Não há conexão com a internet", "Clique na tela para tentar novamente"), textos(fragmento("proposta").getView()).subList(0, 2));
        menu(0);
        assertEquals(List.of("Não há conexão com a internet", "Clique na tela para tentar novamente"), textos(fragmento("primeiro").getView()).subList(0, 2));
        // A tap retries the load; while still offline the retry fails and shows a toast.
        fragmento("primeiro").getView().performClick();
        assertEquals("Não foi possível carregar as redações", ShadowToast.getTextOfLatestToast());

        comRede();
        // With the network back, the same tap reloads, and after idle the home list holds its
        // seventeen themes.
        fragmento("primeiro").getView().performClick();
        idle();
        principal = controller.get();
        assertEquals(17, ((ListView) principal.findViewById(R.id.listatemas)).getAdapter().getCount());
    }

    @Test
    public void acoesDoMenu() throws Exception {
        iniciar();
        menu(11);
        // Row 11 opens the app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=br.com.meltatia.app.redaoenemnota1000", shadowOf(principal).getNextStartedActivity().getDataString());
        menu(12);
        // Row 12 shares through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(principal).getNextStartedActivity().getAction());
        menu(15);
        assertTrue(anuncioAberto());
        assertEquals("Faça download de algum aplicativo e ajude o desenvolvedor do Redação Enem Nota 1000!", ShadowToast.getTextOfLatestToast());
        // Dismissed so the next anuncioAberto check reflects row 16 alone.
        dialogo("Anúncio").dismiss();
        menu(16);
        assertTrue(anuncioAberto());
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", shadowOf(principal).getNextStartedActivity().getDataString());

        // Rows 17 to 19 carry the database's suffixes; each dialog's button shows the ad and opens its page.
        ListView menu = principal.findViewById(R.id.listamenu);
        assertEquals("Versão PRO [Promoção ATIVADA]", textos(menu.getChildAt(17)).get(0));
        assertEquals("Versão PRO Gratuita [Promoção ATIVADA]", textos(menu.getChildAt(18)).get(0));
        assertEquals("Redação Enem: Em Busca do 1000! [Novo]", textos(menu.getChildAt(19)).get(0));
        // Each entry holds the drawer row, the expected label of the positive button, and the page
        // that button opens.
        Object[][] dialogos = {
                {17, "Quero a Versão PRO!!!", "https://play.google.com/store/apps/details?id=br.com.meltatia.app.redacaoenemnota1000pro"},
                {18, "Quero saber como ganhar!", "https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing"},
                {19, "Conhecer o Aplicativo!", "https://play.google.com/store/apps/details?id=br.androidappsstorm.redacaoenemembuscado1000"},
                {20, "Incrível. Não posso perder!", "http://recargapay.com.br/r/usuario123-pV"},
                {21, "Conhecer o Aplicativo!", "https://picpay.com/convite?ABC123"},
                {22, "Quero meu CashBack!", "https://www.meliuz.com.br/i/ref_00000000?ref_source=10"}};
        for (Object[] dialogo : dialogos) {
            menu((Integer) dialogo[0]);
            AlertDialog alerta = (AlertDialog) ShadowDialog.getLatestDialog();
            // Both sides are upper-cased so the check ignores any all-caps styling the button
            // theme applies.
            assertEquals(((String) dialogo[1]).toUpperCase(), alerta.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString().toUpperCase());
            alerta.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(anuncioAberto());
            assertEquals(dialogo[2], shadowOf(principal).getNextStartedActivity().getDataString());
            // Dismissed so each pass of the loop starts with no ad open.
            dialogo("Anúncio").dismiss();
        }
    }

    @Test
    public void versaoProMostraOsComentariosOuOErro() throws Exception {
        iniciar();
        menu(17);
        // With the default database, the dialog lists the users' comments.
        assertTrue(textos(dialogo("Comentários dos usuários da versão PRO").getWindow().getDecorView()).contains("Ótimo aplicativo, sem anúncios!"));

        // Points the database property at a missing file so the next start's read fails.
        System.setProperty("firebase.database", "/nao/existe.json");
        iniciar();
        menu(17);
        assertTrue(textos(dialogo("Comentários dos usuários da versão PRO").getWindow().getDecorView()).contains("Não foi possível cerregar os comentários dos usuários!"));
        // After the failed read the row shows its plain title with no suffix.
        assertEquals("Versão PRO", textos(((ListView) principal.findViewById(R.id.listamenu)).getChildAt(17)).get(0));

        // A database without the "gratis" and "conteudo" nodes keeps the row's own title.
        banco("{\"comentarios\": {\"a\": \"Bom!\"}}");
        iniciar();
        assertEquals("Versão PRO Gratuita", textos(((ListView) principal.findViewById(R.id.listamenu)).getChildAt(18)).get(0));
    }

    @Test
    public void voltarFechaOMenuESaiDaSecaoEDoAplicativo() throws Exception {
        iniciar();
        // Opened without animation so the drawer is fully open before the back press.
        Principal.mDrawerLayout.openDrawer(GravityCompat.START, false);
        idle();
        voltar();
        // The drawer slides shut as the frames are drawn.
        for (int i = 0; i < 20; i++) {
            // Twenty steps of 50 ms give the close a full second of frames; computeScroll advances
            // the drawer's scroller at each step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Principal.mDrawerLayout.computeScroll();
        }
        assertFalse(Principal.mDrawerLayout.isDrawerOpen(GravityCompat.START));

        // Back from a section (row 3) returns home: the title, the primeiro fragment and the row
        // highlight all move back.
        menu(3);
        voltar();
        assertEquals("Banco de Redações", principal.title.getText().toString());
        assertNotNull(fragmento("primeiro"));
        ListView menu = principal.findViewById(R.id.listamenu);
        // Row 0 carries the highlight colour again, and row 3's background is cleared to zero.
        assertEquals(0xFFDCDCDC, ((ColorDrawable) menu.getChildAt(0).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) menu.getChildAt(3).getBackground()).getColor());

        // Home: the first back shows the ads and the toast, the second goes to the device's home.
        voltar();
        assertTrue(anuncioAberto());
        assertEquals("Faça download de algum aplicativo e ajude o desenvolvedor do Redação Enem Nota 1000!", ShadowToast.getTextOfLatestToast());
        // The first back press at home starts no activity.
        assertNull(shadowOf(principal).getNextStartedActivity());
        voltar();
        assertTrue(shadowOf(principal).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void secaoVoltaDepoisDeRecriar() throws Exception {
        iniciar();
        menu(5);
        // Counts the Timer- threads before recreating so the count after can be compared with it.
        int timers = timers();
        controller.recreate();
        idle();
        // Re-read because recreate replaces the controller's activity with a new instance.
        principal = controller.get();
        assertEquals("Possíveis Temas 2024", principal.title.getText().toString());
        // The restored fragment is the Quarto section that row 5 opened.
        assertTrue(principal.getSupportFragmentManager().findFragmentById(R.id.inflate) instanceof Quarto);

        // The destroyed instance leaves no polling threads or minute timer behind.
        Thread.sleep(200);
        // After the pause, threadsDoPrincipal must report exactly two, and the Timer- count must
        // equal the count taken before recreating.
        assertEquals(2, threadsDoPrincipal().size());
        assertEquals(timers, timers());
    }

    /**
     * Counts live threads whose names start with "Timer-", the default name java.util.Timer gives
     * its thread. The count covers the whole JVM, so a timer left running by any other test raises
     * it too. For that reason callers compare a count taken before with one taken after rather
     * than checking a fixed value.
     */
    static int timers() {
        int timers = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            timers += thread.getName().startsWith("Timer-") ? 1 : 0;
        }
        return timers;
    }

    @Test
    public void aCadaQuatroSecoesOAnuncio() throws Exception {
        iniciar();
        // Four sections, rows 3 to 6, open without an ad.
        for (int linha : new int[]{3, 4, 5, 6}) {
            menu(linha);
            assertFalse(anuncioAberto());
        }
        // The pause must pass before Principal.ativarpp reads true.
        Thread.sleep(200);
        assertTrue(Principal.ativarpp);
        menu(7);
        // The fifth section shows the ad and clears the flag.
        assertTrue(anuncioAberto());
        assertFalse(Principal.ativarpp);
    }
}
