/*
 * Handles two kinds of broadcast. After the device boots, it schedules a repeating wake-up alarm
 * that targets this same receiver. On any other broadcast, including that alarm, it posts a
 * notification asking the user to support the app, and tapping the notification opens Principal.
 * The boot branch keeps the alarm manager, intent, pending intent and calendar in static fields,
 * so the last scheduled values stay reachable from other classes. The alarm's PendingIntent always
 * uses request code 10000, so each boot replaces the earlier alarm rather than adding another one.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class AlarmReceiver2 extends BroadcastReceiver {

    /**
     * Reassigned on every boot broadcast; the notification branch does not read these static
     * fields.
     */
    public static Intent intent2;
    public static PendingIntent alarmIntent2;
    public static AlarmManager alarmMgr2;
    public static Calendar calendar2;
    /**
     * Request code for the alarm PendingIntent. It is set to 10000 before getBroadcast, so cancel
     * and setRepeating both match the same PendingIntent identity.
     */
    public static int ID;
    Intent ii;
    PendingIntent pendingIntent;
    NotificationManager mNotificationManager;
    NotificationCompat.Builder mBuilder;
    NotificationCompat.BigTextStyle bigText;
    int i;

    ArrayList<NavItem> mNavItems = new ArrayList<>();


    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the boot action schedules the alarm; every other intent, including the alarm
        // scheduled below, falls through to the notification branch.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {

            Random random=new Random();

            Random random2=new Random();

            //Horário aleatório entre 8:00 e 20:59, repetido a cada 3 dias.
            int hora=random.nextInt(13) + 8;
            // nextInt(13)+8 gives hours 8..20 and this gives minutes 0..59; for example, draws of
            // 4 and 37 give 12:37. Seconds and milliseconds keep their current values.
            int minuto=random2.nextInt(60) + 0;


            alarmMgr2 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            intent2 = new Intent(context, AlarmReceiver2.class);
            ID=10000;
            // FLAG_UPDATE_CURRENT reuses the PendingIntent matching this class and code 10000,
            // which is what lets cancel() below remove an alarm set on an earlier boot.
            alarmIntent2 = PendingIntent.getBroadcast(context, ID, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);//classe e codigo
            calendar2 = Calendar.getInstance();//Instanciando uma classe calendario com os dados de hoje, hora e dia da semana.
            calendar2.setTimeInMillis(System.currentTimeMillis());//pegar o tempo em milli segundos atual.
            alarmMgr2.cancel(alarmIntent2);//cancela qualquer antigo.
            // Only the hour and minute change, so the date stays today; if that time has already
            // passed, AlarmManager fires the first alarm right away.
            calendar2.set(Calendar.HOUR_OF_DAY, hora);//horas do dia.
            calendar2.set(Calendar.MINUTE, minuto);//minutos.
            // RTC_WAKEUP wakes the device at wall-clock time, and the alarm then repeats every 3 ×
            // INTERVAL_DAY (72 hours). For example, it fires at 12:37 today and again at 12:37
            // three days later.
            alarmMgr2.setRepeating(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 3, alarmIntent2);



        } else {

            // The channel id must equal the one created below, because on Android O and later a
            // notification posted to a nonexistent channel is not shown.
            mBuilder = new NotificationCompat.Builder(context,"notify_001");

            ii = new Intent(context, Principal.class);
            // Request code 0 with FLAG_UPDATE_CURRENT makes repeated notifications share one
            // PendingIntent that opens Principal.
            pendingIntent = PendingIntent.getActivity(context, 0, ii, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            bigText = new NotificationCompat.BigTextStyle();

            bigText.setSummaryText("Sobrevivência do Aplicativo");

            mBuilder.setColor(Color.parseColor("#008B8B"));
            mBuilder.setTicker("Redação Enem Nota 1000!!");
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setSmallIcon(R.drawable.br);

            mBuilder.setContentTitle("Colabore...");
            mBuilder.setContentText("Olá, o Redação Enem Nota 1000 é um aplicativo gratuito, por isso para ele ser mantido" +
                    " dependemos de você. Por gentileza, sempre que possível pressione algum anúncio, pode ser aquele de tela cheia" +
                    " ou o que fica na parte inferior da tela. Parece uma atitude pequenina, mas colabora bastante com o aplicativo. " +
                    "Muito obrigado e perdão pelo incômodo. Agradeço imensamente pela sua colaboração, de verdade. Isso ajuda muito! ❤");

            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

            // Same text as the content text, so the expanded view shows the whole message while
            // the collapsed single line may cut it off.
            mBuilder.setStyle(bigText.bigText("Olá, o Redação Enem Nota 1000 é um aplicativo gratuito, por isso para ele ser mantido" +
                    " dependemos de você. Por gentileza, sempre que possível pressione algum anúncio, pode ser aquele de tela cheia" +
                    " ou o que fica na parte inferior da tela. Parece uma atitude pequenina, mas colabora bastante com o aplicativo. " +
                    "Muito obrigado e perdão pelo incômodo. Agradeço imensamente pela sua colaboração, de verdade. Isso ajuda muito! ❤"));

            //CANCELAR NOTIFICAÇÃO DEPOIS DA LEITURA.
            mBuilder.setAutoCancel(true);
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

//inicio do codigo para android oreo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The user-visible name of the channel.
                CharSequence name = "Channel human readable title";

                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                // Runs on every notification; re-creating a channel with an existing id keeps that
                // channel's current importance.
                NotificationChannel mChannel = new NotificationChannel("notify_001", name, importance);

                mNotificationManager.createNotificationChannel(mChannel);
            }
//fim codigo android oreo

            mBuilder.setVibrate(new long[]{150, 300, 150, 600});
            // The vibration pattern above waits 150 ms, vibrates 300, pauses 150 and vibrates 600.
            // From O onward, sound comes from the channel, so the default notification ringtone is
            // played by hand only on older versions, and any exception while playing it is
            // ignored.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                try {
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(context, notification);
                    r.play();
                } catch (Exception e) {
                }
            }


            // The fixed id 1 makes each alarm replace the previous notification instead of
            // stacking; auto-cancel removes it once it is tapped.
            mNotificationManager.notify(1, mBuilder.build());

        }

    }

    /**
     * Holds two strings and an int; the drawing methods do nothing, and getOpacity returns the
     * stored background value.
     */
    class NavItem extends Drawable {

        String tema;
        String ano;
        int background;


        public NavItem(String tema, String ano, int background) {
            this.tema = tema;
            this.ano = ano;
            this.background = background;
        }

        @Override
        public void draw(Canvas canvas) {

        }

        @Override
        public void setAlpha(int i) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return background;
        }

    }



}
