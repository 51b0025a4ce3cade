/*
 * Fires the receivers directly and inspects Robolectric's shadow alarm and notification managers.
 * The quote test checks that the posted text comes from the quote table and that a one-shot alarm
 * with request code 2000 is set about a day later. With exact alarms denied, the quote still posts
 * and nothing is scheduled. The boot test checks for a repeating alarm every three days, between
 * hours 8 and 20, whose firing posts "Colabore..." as id 1. The last test drives the menu's
 * reactivation dialog in both permission states.
 */
package br.com.meltatia.app.redaoenemnota1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/**
 * The daily quote and the boot alarm.
 */
public class NotificacoesTest extends AppTest {

    AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * The class a notification opens, taken from the intent saved in its PendingIntent's shadow.
     */
    static String abre(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void citacaoDiariaNotificaEVoltaNoDiaSeguinte() {
        // Grants exact alarms so AlarmReceiver takes its rescheduling branch.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        idle();
        Notification citacao = shadowOf(notificationManager).getAllNotifications().get(0);
        String texto = citacao.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
        boolean daLista = false;
        // The pick is random, so the test passes if the text matches any row formatted as quote,
        // blank line, author.
        for (String[] frase : new AlarmReceiver().citacoes) {
            daLista |= texto.equals(frase[0] + "\n\n" + frase[1]);
        }
        assertTrue(texto, daLista);
        assertEquals(Principal.class.getName(), abre(citacao));

        ShadowAlarmManager.ScheduledAlarm amanha = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(), shadowOf(amanha.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(2000, shadowOf(amanha.operation).getRequestCode());
        Calendar dia = Calendar.getInstance();
        dia.add(Calendar.DAY_OF_MONTH, 1);
        // A minute's slack covers the time between the receiver's Calendar and this one.
        assertTrue(Math.abs(amanha.getTriggerAtMs() - dia.getTimeInMillis()) < 60000);
    }

    @Test
    public void semAlarmeExatoACitacaoNaoVolta() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        idle();
        // Only the quote is posted, and no alarm is left behind.
        assertEquals(1, shadowOf(notificationManager).size());
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }

    @Test
    public void aoLigarAgendaOAvisoACadaTresDias() {
        // setPackage makes the boot broadcast explicit, so it reaches this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        idle();
        ShadowAlarmManager.ScheduledAlarm alarme = shadowOf(alarmManager).peekNextScheduledAlarm();
        assertEquals(3 * AlarmManager.INTERVAL_DAY, alarme.getIntervalMs());
        Calendar quando = Calendar.getInstance();
        quando.setTimeInMillis(alarme.getTriggerAtMs());
        // Only the hour window is checked, since the exact trigger time varies.
        assertTrue(quando.get(Calendar.HOUR_OF_DAY) >= 8 && quando.get(Calendar.HOUR_OF_DAY) <= 20);

        shadowOf(alarmManager).fireAlarm(alarme);
        idle();
        Notification colabore = shadowOf(notificationManager).getNotification(1);
        assertEquals("Colabore...", colabore.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("notify_001", colabore.getChannelId());
        assertEquals(Principal.class.getName(), abre(colabore));
    }

    @Test
    public void reativarCitacoesPedePermissaoOuAgenda() throws Exception {
        iniciar();
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // Menu row 14 opens the reactivation dialog. Without the grant, confirming sends the user
        // to the exact-alarm settings screen and schedules nothing.
        menu(14);
        ((AlertDialog) dialogo("Reativar Citações Diárias")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(principal).getNextStartedActivity().getAction());
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        menu(14);
        ((AlertDialog) dialogo("Reativar Citações Diárias")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowAlarmManager.ScheduledAlarm alarme = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarme.operation).getSavedIntent().getComponent().getClassName());
        // With the grant, confirming schedules the alarm within a minute of now.
        assertTrue(alarme.getTriggerAtMs() <= System.currentTimeMillis() + 60000);
    }
}
