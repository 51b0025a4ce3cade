package br.com.meltatia.app.redaoenemnota1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Job 1: the start.
 */
public class PrincipalTest extends AppTest {

    @Test
    public void abreComMenuTemasEAviso() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long antes = System.currentTimeMillis();
        iniciar();

        assertEquals("Banco de Redações", ((TextView) principal.findViewById(R.id.title)).getText().toString());
        assertEquals("Redação Enem\nNota 1000", ((TextView) principal.findViewById(R.id.titulo)).getText().toString());
        ListView menu = principal.findViewById(R.id.listamenu);
        assertEquals(23, menu.getChildCount());
        assertEquals("Propostas das Redações", textos(menu.getChildAt(1)).get(0));
        assertEquals("Méliuz - Melhor Meio de Obter CashBack!!!", textos(menu.getChildAt(22)).get(0));
        ListView temas = principal.findViewById(R.id.listatemas);
        assertEquals(17, temas.getAdapter().getCount());
        assertTrue(linhas(temas).get(0).startsWith("O trabalho na construção da dignidade humana | ENEM - 2010"));

        // The daily quote is set about a minute ahead, once per install.
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarme = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarme.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(alarme.getTriggerAtMs() > antes && alarme.getTriggerAtMs() <= System.currentTimeMillis() + 60000);
        alarmManager.cancel(alarme.operation);

        // The read-me dialog comes back on every start until "Fechar Mensagem!" is pressed.
        assertNotNull(dialogo("Por favor, leia!"));
        dialogo("Por favor, leia!").dismiss();
        iniciar();
        AlertDialog leia = (AlertDialog) dialogo("Por favor, leia!");
        leia.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        iniciar();
        assertNull(dialogo("Por favor, leia!"));
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

    }

    @Test
    public void semRedeAvisaNoInicio() throws Exception {
        semRede();
        iniciar();
        assertNotNull(dialogo("Infelizmente, você não poderá ler as redações nem as propostas delas, pois não há conexão com a internet, mas ainda poderá aproveitar outras funções e ler as redações que foram salvas nos favoritos. Por favor, conecte-se a internet para ter uma experiência completa."));
        assertEquals("Não há conexão com a internet", textos(principal.findViewById(R.id.inflate)).get(0));
    }
}
