/*
 * Posts a notification with a quote picked at random from a fixed table. Where exact alarms are
 * allowed, it then arms this same broadcast for the same time tomorrow, so each delivery schedules
 * the next one. The notification uses channel "notify_001" and id 2, and opens Principal when
 * tapped. Its short text is the quote alone, and its expanded text is the quote plus the author.
 * Without the exact-alarm grant on Android 12 and later, the quote still posts but no next alarm
 * is set.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.Random;

/**
 * The daily quote. When the alarm set by Principal fires, it posts a quote and its author, picked
 * at random, and sets the same alarm again for the next day.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Each row is {quote, author}. onReceive reads index 0 as the text and index 1 as the
     * signature, so every row needs both entries.
     */
    String[][] citacoes = {
            {"A educação é a arma mais poderosa que você pode usar para mudar o mundo.", "Nelson Mandela"},
            {"Se a educação sozinha não transforma a sociedade, sem ela tampouco a sociedade muda.", "Paulo Freire"},
            {"A educação tem raízes amargas, mas os seus frutos são doces.", "Aristóteles"},
            {"O ser humano é aquilo que a educação faz dele.", "Immanuel Kant"},
            {"Feliz aquele que transfere o que sabe e aprende o que ensina.", "Cora Coralina"}
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // nextInt(citacoes.length) returns 0 to 4 for these five rows, each equally likely.
        String[] citacao = citacoes[new Random().nextInt(citacoes.length)];

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "notify_001");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent to Principal across
        // deliveries. FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, Principal.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setColor(Color.parseColor("#008B8B"));
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setSmallIcon(R.drawable.br);
        mBuilder.setContentTitle("Citação do Dia");
        mBuilder.setContentText(citacao[0]);
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(citacao[0] + "\n\n" + citacao[1]));
        mBuilder.setAutoCancel(true);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8 on. The id must match the one given to the
            // builder, or the notification is not shown on those versions.
            mNotificationManager.createNotificationChannel(new NotificationChannel("notify_001", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 2 replaces yesterday's quote if it is still shown, and keeps it apart from
        // the "Colabore..." notification, which uses id 1.
        mNotificationManager.notify(2, mBuilder.build());

        // The same PendingIntent as Principal's (request code 2000), a day later.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 2000, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        // Adding one day keeps the wall-clock time, rolling over month ends: fired at 09:00 on the
        // 31st, the next alarm is at 09:00 on the 1st.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // From Android 12 on, setExact without the grant throws SecurityException, so this check
        // skips it, and the daily chain stops there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            // RTC_WAKEUP wakes the device at that wall-clock time. setExact fires only once, which
            // is why every delivery arms the next one.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
        }
    }
}
