/*
 * Runs the app's main screen: a navigation drawer whose rows either swap a section fragment into
 * the central container or open dialogs, share sheets and store pages. Drawer choices and back
 * presses feed static counters, which two polling threads and a one-minute timer turn into flags,
 * and those flags decide when an interstitial is shown before the next load starts. Realtime
 * database listeners rewrite three drawer titles, fill the comment list of the upgrade dialog and
 * can lock the content flag in Titulos, while an ad click unlocks it and rebuilds that class's
 * list. The current section index is static and also saved in the instance bundle, so a recreated
 * activity rebuilds the same section. onDestroy cancels the timer and removes the listeners, and
 * the threads end once the activity is destroyed.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.appbrain.InterstitialListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Static fields here are shared by every instance in the process and read by other classes. A
 * recreated activity therefore starts with the counters, flags and section index the previous one
 * left, not with their initial values. The Runnable implementation is used as a plain method:
 * onCreate calls run() itself to start the counter threads and the timer.
 */
public class Principal extends AppCompatActivity implements Runnable {


    private final Handler refreshHandler = new Handler();
    private final Runnable refreshRunnable = new Principal.RefreshRunnable();
    /**
     * When true, a click on the shown interstitial starts the next load at once and clears this
     * flag; when false, the next load waits for the dismiss callback.
     */
    static boolean foi;
    /**
     * Counts section choices plus one per minute from the timer. The UI thread and the timer
     * thread write it and a polling thread reads it, hence volatile. The poller acts only at
     * exactly 6, arming ativarpp and resetting to 0. Example: starting at 2, four section choices
     * raise it to 6, the poller arms the flag, and the fifth choice shows an interstitial.
     */
    static volatile int Quantclick = 2;
    SharedPreferences sharedPreferences3;
    SharedPreferences sharedPreferences2;
    /**
     * Set once the reader-exit snackbars have been shown, so they appear at most once per activity
     * instance.
     */
    boolean snackbar = false;
    /**
     * Choosing position 0 replaces the container with a new Primeiro only while this is false;
     * every other section choice sets it to false.
     */
    public static boolean bb;
    /**
     * True after back leaves a reader for the Titulos list, and false after any section choice or
     * back to the Temas list. While true, onBackPressed skips its Primeiro branch and a fresh
     * onCreate skips its second Primeiro commit.
     */
    public static boolean redacoes;
    /**
     * Selects the highlight rule in DrawerListAdapter.getView. It is true while the first section
     * is shown, which paints the row at valuepositionfragment gray. It is false for the other
     * sections, which clears the background of every other row.
     */
    boolean gambiarra = true;
    ListView ItensMenu;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final String valuesavepositionlist = "valuepositionlist";
    private static int valuepositionlist;
    private static final String valuesavepositionfragment = "valuepositionfragment";
    /**
     * Drawer position of the section in the container, one of 0 to 10 or 13. Section choices and
     * every back to the first section write it, and onSaveInstanceState stores it under
     * valuesavepositionfragment. The restore switch in onCreate and the adapter's highlight both
     * read it.
     */
    private static int valuepositionfragment;
    /**
     * Static so other classes can reach the drawer; onCreate assigns both from the current layout
     * each time an instance is created.
     */
    static DrawerLayout mDrawerLayout;
    public static RelativeLayout mDrawerPane;

    int clickopenmenu = 0;
    /**
     * The reader-exit snackbars show only while this is above 4.
     */
    static int quantSnack;

    /**
     * Armed by the first polling thread when Quantclick reaches 6. A section choice shows an
     * interstitial only when this is set and then clears it, so each arming yields at most one ad.
     */
    static boolean ativarpp;
    private AdView adView;

    AppCompatTextView title;

    TextView titulo;
    /**
     * Set at the start of onAdClicked and cleared at its end and on dismiss, so it is true only
     * while the click callback runs.
     */
    static boolean liberaposintersticial;

    AdRequest adRequestbanner;
    static public boolean carregou;
    boolean abriubanner = false;
    boolean foibanner = false;
    /**
     * Filled by the comentarios listener and handed to adapterComentarios as its backing list, so
     * the position 17 dialog shows new entries as soon as the listener notifies.
     */
    ArrayList<String> comentarios = new ArrayList<String>();
    ArrayAdapter<String> adapterComentarios;
    private int value = 0;

    Timer timer;

    FirebaseDatabase mydatabase;
    DatabaseReference myRef;
    /**
     * Static and shared with the load callbacks. Each successful load replaces it, and it is set
     * back to null when a load or a show fails.
     */
    static InterstitialAd interstitialAd;
    TextView texto;
    View box;
    AlertDialog.Builder dialog;

    Fragment fragment;
    ArrayAdapter<String> arrayAdapter;
    ArrayList<String> arrayList;
    TextView tv;
    TextView tituloClicado;
    ImageView openmenu;


    String ID_ADMOB = "ca-app-pub-0000000000000000~0000000000";


    /**
     * Starts a fresh interstitial load each time it runs; it keeps no state, so one instance can
     * be posted repeatedly.
     */
    private class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            LoadIntersticial();

        }
    }

    RelativeLayout layout;
    Toolbar toolbar;

    TextView titleView;

    DrawerListAdapter adapterdrawer;

    /**
     * Drawer rows in display order, where each item's position is its index here. The click
     * handler, the back handler, the restore switch and the three database listeners all use fixed
     * indices into it, so adding or moving an item shifts every position after it. onCreate fills
     * 23 items, positions 0 to 22.
     */
    ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();
    Typeface typeface;
    Typeface typeface2;

    boolean abriu = false;
    /**
     * Static context that LoadIntersticial uses for ad requests and the click callback uses for
     * toasts. onCreate sets it to the activity before the first load, so any load must come after
     * that assignment.
     */
    public static Context context;
    SharedPreferences sharedPreferences;

    /**
     * Static builder for the second interstitial source. onCreate assigns it twice, first the exit
     * builder and then a default builder, so every show call made after onCreate uses the default
     * one.
     */
    public static InterstitialBuilder interstitialBuilder;

    ScrollView scrolist;


    boolean listtrue = false;


    RelativeLayout inflate;
    /**
     * Refreshed by onBackPressed with findFragmentByTag on every press; each is null when no
     * fragment with its tag is attached.
     */
    Primeiro primeiro;
    Segundo segundo;
    Terceiro terceiro;
    Quarto quarto;
    Quinto quinto;
    Sexto sexto;
    Setimo setimo;
    Oitavo oitavo;
    Redacoes redacoesview;
    Redacoes2 redacoesview2;
    Titulos titulos;
    ListaFavoritos listaFavoritos;
    Proposta proposta;
    PropostaView propostaview;
    Regras regras;
    Cronograma cronograma;
    Avisos avisos;

    /**
     * Suffix last read from the promocao node, appended to the base title of drawer row 17.
     */
    DatabaseReference descontoRef;
    String descontoString;


    /**
     * Suffix last read from promocao1000, appended to the base title of drawer row 19.
     */
    DatabaseReference desconto1000Ref;
    String desconto1000String;

    /**
     * Suffix last read from the gratis node, appended to the base title of drawer row 18.
     */
    DatabaseReference gratisPRORef;
    String gratisPROString;

    DatabaseReference conteudoRef;

    /**
     * The five database listeners, kept so that onDestroy can remove them.
     */
    ValueEventListener comentariosListener, descontoListener, desconto1000Listener, gratisPROListener, conteudoListener;

    /**
     * Incremented on the UI thread by each exit from either reader and reset by the second polling
     * thread; volatile so that thread sees each write.
     */
    volatile int Quantclick2 = 5;
    /**
     * Whether the next back out of a Redacoes2 reader shows an interstitial. Both reader exits
     * clear it, and only the poller sets it again.
     */
    boolean intersticialreturn = true;

    int Quantclick3 = 5;
    boolean intersticialstartapp = false;


    /**
     * Counts back presses on the first section. At 0 a press shows both interstitials and a toast,
     * and at 2 the home screen opens and the count returns to 0.
     */
    int apps = 0;


    /**
     * Builds the screen in a fixed order: ad builders, the comment adapter and database listeners,
     * the one-time notice and alarm, then views and fonts. The offline notice, the first ad load,
     * the drawer items and adapter, and the initial or restored section follow, and run() starts
     * the counters last. Listener callbacks arrive later on the main thread, after this method
     * returns, so they can rely on mNavItems and adapterdrawer even though those are built further
     * down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragment is restored: the restore switch below rebuilds the section from its saved
        // index, and a restored list would look for the container of a screen that is gone.
        super.onCreate(null);
        // The first builder serves the exit ad: setFinishOnExit ties it to this activity and
        // preload fetches an ad in advance. Its listener is attached after the preload, and only
        // onDismissed acts.
        interstitialBuilder = InterstitialBuilder.create();
        interstitialBuilder.setAdId(AdId.EXIT).setFinishOnExit(this);
        interstitialBuilder.preload(this);
            interstitialBuilder.setListener(new InterstitialListener() {
                @Override
                public void onAdFailedToLoad(InterstitialError interstitialError) {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onPresented() {

                }

                @Override
                public void onClick() {

                }

                @Override
                public void onDismissed(boolean b) {
                    // Opens the home screen as a new task once the exit ad is dismissed, so the
                    // user leaves the app instead of returning to this screen.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }

            });

        setContentView(R.layout.activity_principal);


        // Rows of the comment list use black, centered text at size 25 in the app font. typeface
        // is assigned later in onCreate, which works because getView only runs once a list using
        // this adapter is shown.
        adapterComentarios = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1,
                comentarios) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView text = view.findViewById(android.R.id.text1);
                text.setTextColor(Color.BLACK);
                text.setGravity(Gravity.CENTER_HORIZONTAL);
                text.setTypeface(typeface);
                text.setTextSize(25);
                return view;
            }
        };


        mydatabase = FirebaseDatabase.getInstance();
        // Each change rebuilds the comment list from the direct children of comentarios. The old
        // entries are cleared first so repeated updates do not pile up. If the listener is
        // cancelled, the list holds a single error message instead.
        myRef = mydatabase.getReference("comentarios");
        comentariosListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                comentarios.clear();
                for (DataSnapshot postSnapshot: dataSnapshot.getChildren()) {
                    // toString turns any child value into text, so a number or a nested map also
                    // becomes one list row.
                    String dataValue = postSnapshot.getValue().toString();
                    comentarios.add(dataValue);
                }
                // Redraws any open comment list, since the adapter reads comentarios directly.
                adapterComentarios.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                comentarios.clear();
                comentarios.add("Não foi possível cerregar os comentários dos usuários!");
                adapterComentarios.notifyDataSetChanged();
            }

        });

        // Each of the three promotion listeners appends the latest value of its node to a fixed
        // base title and redraws the drawer. onCancelled leaves the titles unchanged.
        descontoRef = mydatabase.getReference("promocao");
        descontoListener = descontoRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                    if (dataSnapshot.getValue() != null) {

                        descontoString = dataSnapshot.getValue().toString();

                        // The base text is rebuilt every time before the suffix is appended, so a
                        // later update replaces the suffix instead of stacking it. Example: a node
                        // value of " [Promoção ATIVADA]" gives "Versão PRO [Promoção ATIVADA]".
                        mNavItems.get(17).mTitle="Versão PRO" + descontoString;
                        adapterdrawer.notifyDataSetChanged();
                    }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }

        });


        desconto1000Ref = mydatabase.getReference("promocao1000");
        desconto1000Listener = desconto1000Ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                if (dataSnapshot.getValue() != null) {

                    desconto1000String = dataSnapshot.getValue().toString();

                    // Row 19 follows the same pattern: its base title plus the latest promocao1000
                    // value.
                    mNavItems.get(19).mTitle="Redação Enem: Em Busca do 1000!" + desconto1000String;
                    adapterdrawer.notifyDataSetChanged();
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }

        });



        gratisPRORef = mydatabase.getReference("gratis");
        gratisPROListener = gratisPRORef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {



                if (dataSnapshot.getValue() != null) {
                    gratisPROString = dataSnapshot.getValue().toString();

                    // Index 18 must stay "Versão PRO Gratuita". Like the two promotion listeners
                    // above, an absent node leaves the title as it is.
                    mNavItems.get(18).mTitle="Versão PRO Gratuita" + gratisPROString;
                    adapterdrawer.notifyDataSetChanged();
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }

        });


        // The conteudo node works as a remote switch on the static Titulos.libera2018 flag, which
        // the ad click callback below sets back to true.
        conteudoRef = mydatabase.getReference("conteudo");
        conteudoListener = conteudoRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    String conteudo = dataSnapshot.getValue().toString();
                    conteudo = conteudo.trim();
                    Log.d("conteudo",conteudo);
                    // Only the exact text "bloqueado" (after trimming spaces) clears libera2018.
                    // Any other value, or an absent node, leaves it as it is, so this listener can
                    // lock but never unlock.
                    if(conteudo.equals("bloqueado"))
                    {
                        if(Titulos.libera2018 == true) {
                            Titulos.libera2018 = false;
                        }
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }

        });



        abriu = false;

        // The first-run notice appears on every start until its button stores leu1, and an absent
        // key reads as the empty default. The dialog is not cancelable, so the button is the only
        // way to close it.
        sharedPreferences = getSharedPreferences("texto", Context.MODE_PRIVATE);
        String textoLido = sharedPreferences.getString("texto", "");
        if (!textoLido.equals("leu1")) {

                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(this);
                    dialog.setTitle("Por favor, leia!");

                    String mens = "Primeiramente, eu peço desculpas pelos anúncios. Sei como eles são chatos e irritantes. \n\n" +
                            "Espero que esse aplicativo colabore com suas redações da melhor forma possível!\n\n" +
                            "Sempre que possível envio notificações com avisos sobre simulados e conteúdos gratuitos que podem colaborar com seus estudos. Fique atento a isso. É um grande diferencial do aplicativo... \n\n" +
                            "Se possível, classifique o aplicativo e dê seu feedback. Prometo respondê-lo.\n\n" +
                            "Se quiser entrar em contato por e-mail, estou disposto a sanar sua dúvida e tentar ajudá-lo(a).\n\n" +
                            "Muito obrigado. Aproveite o Redação Enem Nota 1000!!! ❤️❤️❤️\n";

                    dialog.setMessage(mens)
                            .setCancelable(false)
                            .setPositiveButton("Fechar Mensagem!", new DialogInterface.OnClickListener() {
                                public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                                    // commit writes synchronously, so the flag is stored before
                                    // the dialog closes.
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("texto", "leu1");
                                    editor.commit();
                                }
                            });

                    dialog.show();
        }

        // The reminder alarm is set up only while notificacao2 lacks its marker value, so it runs
        // once until the preferences are cleared. The marker is written at the end whether or not
        // an exact alarm was actually set. Drawer position 14 repeats the scheduling on demand.
        sharedPreferences2 = getSharedPreferences("notificacao2", Context.MODE_PRIVATE);
        String textosharedPreferences2 = sharedPreferences2.getString("notificacao2", "");


        if (!textosharedPreferences2.equals("foidenovodenovodenovo123")) {

            Random r = new Random();
            int randomNumber = r.nextInt(13);

            Random rr = new Random();
            int randomNumber2 = rr.nextInt(60);


            AlarmManager alarmManager;
            Intent intent;
            PendingIntent pendingIntent;

            alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // Request code 2000 and the same receiver intent are shared with drawer position 14,
            // so both paths address one PendingIntent, and the cancel below removes any earlier
            // alarm from either path. FLAG_IMMUTABLE is added on API 31 and later, where a
            // mutability flag is required.
            intent = new Intent(Principal.this, AlarmReceiver.class);


            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(Principal.this, 2000, intent, PendingIntent.FLAG_IMMUTABLE  | PendingIntent.FLAG_UPDATE_CURRENT);
                Log.d("Android s>","Android s>");
            }else {
            pendingIntent = PendingIntent.getBroadcast(Principal.this, 2000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }


            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());

            alarmManager.cancel(pendingIntent);


            // The target keeps the current hour and seconds and moves the minute forward by one.
            // Example: at 14:37:20 the alarm is set for 14:38:20. At 14:59, setting minute 60
            // relies on the lenient Calendar rolling over to 15:00, and at 23:59 it rolls into the
            // next day.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // agenda o alarme para o minuto seguinte
            minute =minute + 1;


            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);

            Log.d("chegou aqui", "chegou aqui");

            Log.d("chegou aqui", "chegou aqui");

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    // RTC_WAKEUP is wall-clock time, and the device wakes to deliver it. On API
                    // 31+ this is skipped silently without exact-alarm permission.
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
            } else {
                // Before API 31, exact alarms need no runtime permission check.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }


            // apply writes in the background. The marker is stored even when the exact-alarm
            // permission was missing and nothing was scheduled.
            SharedPreferences.Editor editor = sharedPreferences2.edit();
            editor.putString("notificacao2", "foidenovodenovodenovo123");
            editor.apply();


        }

        sharedPreferences3 = getSharedPreferences("colabore6", Context.MODE_PRIVATE);
        String texto2 = sharedPreferences3.getString("colabore6", "");

        if (texto2.equals("colaborefoidesativado")) {
        }


        // The view is cast to NonScrollListView, so the layout must declare that type for this id
        // or the cast throws ClassCastException.
        ItensMenu = (NonScrollListView) findViewById(R.id.listamenu);


        // The toolbar's own title is blanked before it becomes the action bar; the visible heading
        // comes from the title text view set below.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);


        titulo = findViewById(R.id.titulo);
        // Loads the app font from assets, and createFromAsset throws if the file is missing. The
        // same typeface is used by the headings, the offline notice, the drawer rows and the
        // comment dialog.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Letters for Learners.ttf");
        titulo.setTypeface(typeface);

        title = findViewById(R.id.title);
        title.setTypeface(typeface);
        // Starts with the first section's heading; section choices and the restore switch
        // overwrite it.
        final String items = "Banco de Redações";
        title.setText(items);

        final String items2 = "Redação Enem\n" +
                "Nota 1000";
        titulo.setText(items2);


        // Connectivity is checked only once, at creation, so later changes neither show nor hide
        // this notice.
        box = getLayoutInflater().inflate(R.layout.net, null, false);

        texto = box.findViewById(R.id.textsemnet);
        texto.setTypeface(typeface);
        texto.setTextSize(24);

        if (!netWorkdisponibilidade(Principal.this)) {
            String mens = "Infelizmente, você não poderá ler as redações nem as propostas delas, pois não há conexão com a internet, mas ainda poderá aproveitar outras funções e ler as redações que foram salvas nos favoritos. Por favor, conecte-se a internet para ter uma experiência completa.";


            texto.setText(mens);

            // The platform dialog has only the inflated view and no buttons, so it closes by back
            // or by a tap outside.
            dialog = new AlertDialog.Builder(this);
            dialog.setView(box);
            dialog.show();

        }


        // Ad SDK initialization runs asynchronously and its callback does nothing, so the first
        // interstitial load below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // context must hold this activity before LoadIntersticial runs, because the load reads it.
        context = this;
        LoadIntersticial();
        // tipografia
        titulo.setTextSize(30);
        // inflater do conteudo
        inflate = findViewById(R.id.inflate);

        scrolist = findViewById(R.id.scrolist);

        // adicionar itens a lista navdrawer
        mNavItems.add(new NavItem("Banco de Redações", R.drawable.br));
        mNavItems.add(new NavItem("Propostas das Redações", R.drawable.prop));
        mNavItems.add(new NavItem("Redações Favoritas", R.drawable.fav));
        mNavItems.add(new NavItem("Manual Redação Enem", R.drawable.manual));
        mNavItems.add(new NavItem("Regras Redação Enem", R.drawable.rules));
        mNavItems.add(new NavItem("Possíveis Temas 2024", R.drawable.pt));
        mNavItems.add(new NavItem("Dicas", R.drawable.dc));
        mNavItems.add(new NavItem("Citações", R.drawable.ct));
        mNavItems.add(new NavItem("Erros mais comuns", R.drawable.error));
        mNavItems.add(new NavItem("Cronograma Enem 2024 - ATUALIZADO FUTURAMENTE", R.drawable.calendar));
        mNavItems.add(new NavItem("Avisos", R.drawable.avisos));
        mNavItems.add(new NavItem("Avaliar Aplicativo", R.drawable.rank));
        mNavItems.add(new NavItem("Compartilhar Aplicativo", R.drawable.shareapp));
        mNavItems.add(new NavItem("Sobre", R.drawable.sb));
        mNavItems.add(new NavItem("Reativar Citações Diárias", R.drawable.active));
        mNavItems.add(new NavItem("Jogos e Aplicativos Gratuitos", R.drawable.download));
        mNavItems.add(new NavItem("Outras Criações do Desenvolvedor", R.drawable.rating));
        mNavItems.add(new NavItem("Versão PRO", R.drawable.semadd));
        mNavItems.add(new NavItem("Versão PRO Gratuita", R.drawable.semadd));
        mNavItems.add(new NavItem("Redação Enem: Em Busca do 1000!", R.drawable.icone64));
        mNavItems.add(new NavItem("RecargaPay - Ganhe R$10,00 para gastar como quiser!!!", R.drawable.recargapay));
        mNavItems.add(new NavItem("PicPay - Melhor Aplicativo de Pagamentos!", R.drawable.picpay));
        mNavItems.add(new NavItem("Méliuz - Melhor Meio de Obter CashBack!!!", R.drawable.meliuz));
        // Iniciar drawerLayout e itens menu
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerPane = findViewById(R.id.drawerPane);

        // Remover divisor itens menu
        ItensMenu.setDivider(null);
        // Iniciar Adaptador
        adapterdrawer = new DrawerListAdapter(this, mNavItems);
        ItensMenu.setAdapter(adapterdrawer);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerPane = findViewById(R.id.drawerPane);
        // Iniciar toggle
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();



        // Commits Primeiro first on a new start; the else branch below may replace it again in the
        // same pass. A restore commits only its section: a Primeiro replaced in the same pass would
        // still put its theme list into a container that is gone.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Primeiro(), "primeiro").commit();
        }

        // Click listener itens menu


        ItensMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Runs for each drawer tap, including taps on a row's title, which DrawerListAdapter
            // forwards here. It restyles the tapped title, repaints the visible rows and then
            // dispatches on position. Sections replace the container and may show an interstitial,
            // while actions open dialogs, share sheets or store pages. The drawer is closed at the
            // end.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // tituloClicado remembers the previously clicked title, so its typeface can be
                // restored before the new title gets typeface2.
                if(tituloClicado!=null) {
                    tituloClicado.setTypeface(typeface);

                }
                tv = view.findViewById(R.id.title);
                tituloClicado = tv;
                tv.setTypeface(typeface2);

                // Rebinding happens on the next layout pass, after this handler has updated
                // valuepositionfragment and gambiarra, so getView applies the new selection.
                adapterdrawer.notifyDataSetChanged();

                // acinzentar item selecionado
                for (int i = 0; i < ItensMenu.getChildCount(); i++)
                {
                    if (position == i ) {
                            ItensMenu.getChildAt(i).setBackgroundColor(Color.parseColor("#DCDCDC"));


                    } else if (position == 11) {
                        ItensMenu.getChildAt(11).setBackgroundColor(Color.TRANSPARENT);

                    }
                    else if (position == 12) {
                        ItensMenu.getChildAt(12).setBackgroundColor(Color.TRANSPARENT);

                    }
                    else if (position == 14) {
                        ItensMenu.getChildAt(14).setBackgroundColor(Color.TRANSPARENT);

                    }
                    else if (position == 15) {
                        ItensMenu.getChildAt(15).setBackgroundColor(Color.TRANSPARENT);

                    }
                    else if (position == 16) {
                        ItensMenu.getChildAt(16).setBackgroundColor(Color.TRANSPARENT);

                    }

                    else if (position == 17) {
                        ItensMenu.getChildAt(17).setBackgroundColor(Color.TRANSPARENT);

                    }

                    else if (position == 18) {
                        ItensMenu.getChildAt(18).setBackgroundColor(Color.TRANSPARENT);

                    }

                    else if (position == 19) {
                        ItensMenu.getChildAt(19).setBackgroundColor(Color.TRANSPARENT);

                    }

                    else if (position == 20) {
                        ItensMenu.getChildAt(20).setBackgroundColor(Color.TRANSPARENT);

                    }

                    else if (position == 21) {
                        ItensMenu.getChildAt(21).setBackgroundColor(Color.TRANSPARENT);

                    }
                    else if (position == 22) {
                        ItensMenu.getChildAt(22).setBackgroundColor(Color.TRANSPARENT);

                    }

                    else if (position == 23) {
                        ItensMenu.getChildAt(23).setBackgroundColor(Color.TRANSPARENT);

                    }


                    else if (position == 24) {
                        ItensMenu.getChildAt(24).setBackgroundColor(Color.TRANSPARENT);

                    }

                    else {

                        ItensMenu.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                // definir fragments usando o position

                RelativeLayout layout = findViewById(R.id.inflate);

                if (position == 0) {
                    redacoes =false;

                    valuepositionfragment = 0;

                    title.setText("Banco de Redações");
                    // A section choice shows an interstitial only when the poller has armed
                    // ativarpp. The loaded ad is shown first and a new load is started right
                    // after, so the reference changes only when the next ad arrives. The flag is
                    // then cleared and Quantclick counts this choice, and every section branch
                    // below repeats these steps.
                    if (ativarpp) {
                        ShowIntersticial(Principal.this);

                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;
                    Log.d("dasdasd","naruto");

                    // With bb true, the container is left unchanged and only the title, flag and
                    // counter update.
                    if (bb == false) {

                        getSupportFragmentManager()

                                .beginTransaction()
                                .replace(R.id.inflate, new Primeiro(), "primeiro")
                                .commit();

                    }
                    layout.getRootView().clearFocus();
                    // The adapter paints row 0 gray on the next rebind.
                    gambiarra = true;

                }

                if (position == 1) {
                    redacoes =false;
                    valuepositionfragment = 1;
                    title.setText("Propostas das Redações");
                    bb = false;
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Proposta(), "proposta")
                            .commit();
                    // Any section other than the first sets gambiarra false, so the adapter clears
                    // the other rows' backgrounds.
                    gambiarra = false;
                    if (ativarpp) {
                        ShowIntersticial(Principal.this);
                        LoadIntersticial();
                    }

                    ativarpp = false;
                    Quantclick++;
                }

                if (position == 2) {
                    redacoes =false;
                    valuepositionfragment = 2;
                    title.setText("Redações Favoritas");
                    bb = false;

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Segundo(), "segundo")
                            .commit();
                    gambiarra = false;
                    if (ativarpp) {
                        ShowIntersticial(Principal.this);

                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;

                }

                if (position == 3){
                    redacoes =false;
                    valuepositionfragment = 3;
                    title.setText("Manual Redação Enem");
                    bb = false;

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Terceiro(), "terceiro")
                            .commit();
                    gambiarra = false;
                    if (ativarpp) {
                        ShowIntersticial(Principal.this);

                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;

                }
                if (position == 4) {
                    redacoes =false;
                    valuepositionfragment = 4;
                    title.setText("Regras Redação Enem");
                    bb = false;

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Regras(), "regras")
                            .commit();
                    gambiarra = false;
                    if (ativarpp) {
                        ShowIntersticial(Principal.this);

                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;

                }
                if (position == 5) {
                    redacoes =false;
                    valuepositionfragment = 5;
                    title.setText("Possíveis Temas 2024");
                    bb = false;

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Quarto(), "quarto")
                            .commit();
                    gambiarra = false;
                    if (ativarpp) {
                        ShowIntersticial(Principal.this);

                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;

                }


                if (position == 6) {
                    redacoes =false;
                    valuepositionfragment = 6;
                    title.setText("Dicas");
                    bb = false;

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Quinto(), "quinto")
                            .commit();
                    gambiarra = false;
                    if (ativarpp) {
                        ShowIntersticial(Principal.this);

                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;

                }

                if (position == 7) {
                    redacoes =false;
                    valuepositionfragment = 7;
                    title.setText("Citações");
                    bb = false;

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Sexto(), "sexto")
                            .commit();
                    gambiarra = false;
                    if (ativarpp) {
                        ShowIntersticial(Principal.this);

                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;

                }

                if (position == 8) {
                    redacoes =false;
                    valuepositionfragment = 8;
                    title.setText("Erros Mais Comuns");
                    bb = false;
                    layout.getRootView().clearFocus();

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Setimo(), "setimo")
                            .commit();
                    gambiarra = false;
                    if (ativarpp) {
                        ShowIntersticial(Principal.this);

                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;

                }

                if (position == 9) {
                    redacoes =false;
                    valuepositionfragment = 9;
                    title.setText("Cronograma Enem 2024");
                    bb = false;
                    layout.getRootView().clearFocus();

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Cronograma(),"cronograma")
                            .commit();
                    gambiarra = false;
                    if (ativarpp) {
                        ShowIntersticial(Principal.this);

                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;

                }

                if (position == 10) {
                    redacoes =false;
                    valuepositionfragment = 10;
                    title.setText("Avisos");
                    bb = false;
                    layout.getRootView().clearFocus();

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Avisos(),"avisos")
                            .commit();
                    gambiarra = false;


                    if (ativarpp) {
                        ShowIntersticial(Principal.this);
                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;

                }

                // Actions like this one leave valuepositionfragment, the counters and the
                // container untouched. If no app can open the store URI, startActivity throws
                // ActivityNotFoundException.
                if (position == 11) {

                    ItensMenu.getChildAt(11).setBackgroundColor(Color.TRANSPARENT);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=br.com.meltatia.app.redaoenemnota1000"));
                            startActivity(intent);



                }

                // Opens the system chooser with the store link as plain text.
                if (position == 12) {

                    ItensMenu.getChildAt(12).setBackgroundColor(Color.TRANSPARENT);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=br.com.meltatia.app.redaoenemnota1000");
                    startActivity(Intent.createChooser(intent, "Compartilhar através"));
                }

                if (position == 13) {
                    redacoes =false;
                    valuepositionfragment = 13;
                    title.setText("Sobre");
                    bb = false;
                    layout.getRootView().clearFocus();

                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.inflate, new Oitavo(),"oitavo")
                            .commit();
                    gambiarra = false;
                if (ativarpp) {
                        ShowIntersticial(Principal.this);

                        LoadIntersticial();
                    }
                    ativarpp = false;
                    Quantclick++;

                }


                // Offers to reschedule the reminder by the same steps as the one-time setup in
                // onCreate. It uses the same request code, so a new alarm replaces any pending
                // one.
                if (position == 14) {

                    ItensMenu.getChildAt(14).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    dialog.setTitle("Reativar Citações Diárias");

                    String mens = "Às vezes as citações diárias param de aparecer por conta das versões mais recentes "+
                     "do Android, principalmente"+
                     "quando o aparelho é desligado ou reiniciado. Então caso note " +
                     "que as citações diárias não estão aparecendo mais, pressione 'Reativar', " +
                     "e elas voltarão a aparecer!\n\n" +
                    "SE VOCÊ USA ANDROID 14, CLIQUE NO BOTÃO REATIVAR NOVAMENTE APÓS GARANTIR PERMISSÃO PARA O ALARME. SÓ ASSIM FUNCIONARÁ A NOTIFICAÇÃO.";

                    dialog.setMessage(mens)
                            .setCancelable(false)
                            .setPositiveButton("Reativar!", new DialogInterface.OnClickListener() {
                                public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {

                                    AlarmManager alarmManager;
                                    Intent intent;
                                    PendingIntent pendingIntent;

                                    alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                                    intent = new Intent(Principal.this, AlarmReceiver.class);

                                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        pendingIntent = PendingIntent.getBroadcast(Principal.this, 2000, intent, PendingIntent.FLAG_IMMUTABLE  | PendingIntent.FLAG_UPDATE_CURRENT);
                                        Log.d("Android s>","Android s>");
                                    }else {
                                        pendingIntent = PendingIntent.getBroadcast(Principal.this, 2000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                    }

                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(System.currentTimeMillis());

                                    alarmManager.cancel(pendingIntent);


                                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                    int minute = calendar.get(Calendar.MINUTE);

                                    // agenda o alarme para o minuto seguinte
                                    minute = minute + 1;

                                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                                    calendar.set(Calendar.MINUTE, minute);


                                    // On API 31 and later without the permission, no alarm is set
                                    // and the exact-alarm settings screen opens instead. The user
                                    // has to press Reativar again after granting it.
                                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        if (alarmManager.canScheduleExactAlarms()) {
                                            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                                            Log.d("Permissão", "concedida");
                                        }else {
                                            // pede ao usuário a permissão de alarme exato
                                            Intent intent1 = new Intent();
                                            intent1.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                                            startActivity(intent1);
                                        }
                                    }else {
                                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                                    }
                                }
                            })
                            .setNegativeButton("Fechar Mensagem", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {


                                }
                            });

                    dialog.show();

                }


                // Shows the loaded interstitial, if any, and starts the next load, then also shows
                // the builder's ad, so two interstitials can be requested back to back. The
                // builder's done callback preloads its next ad.
                if (position == 15) {

                    ItensMenu.getChildAt(15).setBackgroundColor(Color.TRANSPARENT);
                    ShowIntersticial(Principal.this);
                    LoadIntersticial();
                    interstitialBuilder.show(getApplicationContext());

                    Toast.makeText(Principal.this,"Faça download de algum aplicativo e ajude o desenvolvedor do Redação Enem Nota 1000!", Toast.LENGTH_LONG).show();





                }

                // Shows the interstitial, starts the next load, then opens the developer's store
                // page.
                if (position == 16) {

                    ShowIntersticial(Principal.this);
                    LoadIntersticial();
                    ItensMenu.getChildAt(16).setBackgroundColor(Color.TRANSPARENT);

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                            startActivity(intent);

                }
                // Each tap builds a new ListView but reuses adapterComentarios. The dialog shows
                // the comments loaded so far and updates while open if the listener fires.
                if (position == 17) {
                    ItensMenu.getChildAt(17).setBackgroundColor(Color.TRANSPARENT);

                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                        ListView listaComentarios = new ListView(Principal.this);
                        listaComentarios.setDividerHeight(15);

                        TextView tituloComentarios= new TextView(Principal.this);


                        tituloComentarios.setGravity(Gravity.CENTER_HORIZONTAL);
                        tituloComentarios.setTypeface(typeface);
                        tituloComentarios.setTextSize(30);
                        tituloComentarios.setText("Comentários dos usuários da versão PRO");
                        listaComentarios.setAdapter(adapterComentarios);
                        builder.setView(listaComentarios);
                        builder.setCustomTitle(tituloComentarios);
                        builder.setPositiveButton("Quero a Versão PRO!!!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The same ad steps run before the paid version's store page
                                // opens.
                                ShowIntersticial(Principal.this);
                                LoadIntersticial();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id"+
                                        "=br.com.meltatia.app.redacaoenemnota1000pro"));
                                startActivity(intent);

                            }


                        });
                         builder.show();



                }

                // The dialog explains the free upgrade offer. Its button shows the interstitial,
                // starts the next load and opens an external document.
                if (position == 18) {
                    ItensMenu.getChildAt(18).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    dialog.setTitle("Versão PRO Gratuita");

                    String mens = "Ganhe a versão PRO de forma gratuita cumprindo algumas tarefas." +
                            " É totalmente gratuito!\n\n" +
                            "Promoção aberta quando estiver escrito no menu [Promoção ATIVADA]";

                    dialog.setMessage(mens).setPositiveButton("Quero saber como ganhar!", new DialogInterface.OnClickListener() {
                                public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {


                                    ShowIntersticial(Principal.this);
                                    LoadIntersticial();

                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing"));
                                    startActivity(intent);
                                }
                            });

                    dialog.show();
                }

                // Describes the related app; the button shows the interstitial, starts the next
                // load and opens that app's store page.
                if (position == 19) {
                    ItensMenu.getChildAt(19).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    dialog.setTitle("Redação Enem: Em Busca do 1000!");

                    String mens = "Aplicativo completo para tirar uma boa nota na Redação do Enem. Vem NOTA 1000! \n\n" +
                            "O aplicativo é um aglomerado de conteúdo de outros 5 aplicativos. Ele foi criado para facilitar a vida do usuário através de apenas um app.\n\n"+
                             "Leia algumas das redações que obtiveram nota 1000 no ENEM(Exame Nacional do Ensino Médio).\n\n"+
                             "São mais de 50 redações que ganharam nota 1000.\n\n"+
                             "Aprenda a desenvolver sua redação para o ENEM.\n\n"+
                             "Leia as propostas das redações.\n\n"+
                             "Acompanhe um pequeno manual e as regras da redação do ENEM.\n\n"+
                             "Fique por dentro de dicas e dos erros que não devem ser cometidos.\n\n"+
                             "No aplicativo estão disponibilizadas citações sobre variados temas como educação e violência. \n\n"+
                             "Mais de 20 temas de citações!!!\n\n"+
                             "Todas as citações vem acompanhadas com sua autoria para que não haja problema na hora de transcrevê-la.\n\n"+
                             "Você pode compartilhar as citações nas redes sociais, inclusive no status do whatsapp.\n\n"+
                             "Conceitos que podem ser cobrados na redação do Enem.\n\n"+
                             "Alusões Históricas.\n\n"+
                             "Alusões Literárias.\n\n"+
                             "Alusões Cinematográficas. \n\n"+
                             "Agentes interventores que você pode usar na sua redação.\n\n"+
                             "ONGs.\n\n"+
                             "Ministérios brasileiros.\n\n"+
                             "Os três poderes.\n\n"+
                             "Descrição de cada gênero textual presente no aplicativo para melhor entendimento.\n\n"+
                             "Exemplos para auxiliar na aprendizagem.\n\n"+
                             "Dicas para melhorar seu conhecimento e seus estudos.\n\n"+
                             "Vale a pena!!! ❤️❤️❤️\n";

                    dialog.setMessage(mens).setPositiveButton("Conhecer o Aplicativo!", new DialogInterface.OnClickListener() {
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {


                            ShowIntersticial(Principal.this);
                            LoadIntersticial();

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=br.androidappsstorm.redacaoenemembuscado1000"));
                            startActivity(intent);
                        }
                    });

                    dialog.show();
                }

                // Positions 20 to 22 show partner referral offers with the same pattern: a dialog,
                // then on its button the interstitial, a new load and an external page.
                if (position == 20) {
                    ItensMenu.getChildAt(20).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    dialog.setTitle("RecargaPay - Ganhe R$10,00 em sua primeira recarga!!!");

                    String mens = "Repense seus pagamentos\n\n" +
                            "Recarga de celular, cartão de transporte, pagamento de contas, cartão pré-pago" +
                            " e mais. RecargaPay é a solução para todos seus pagamentos.\n\n"+
                            "Baixe o aplicativo, use o código usuario123" +
                            " e já ganhe R$10,00 para comprar Riot Points em League of Legends, créditos no Uber, créditos para celular e muito mais. Aproveite essa oportunidade!\n\n"+
                            "CÓDIGO: usuario123";

                    dialog.setMessage(mens).setPositiveButton("Incrível. Não posso perder!", new DialogInterface.OnClickListener() {
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {


                            ShowIntersticial(Principal.this);
                            LoadIntersticial();

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://recargapay.com.br/r/usuario123-pV"));
                            startActivity(intent);
                        }
                    });

                    dialog.show();
                }

                if (position == 24) {
                    ItensMenu.getChildAt(24).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    dialog.setTitle("TikTok - Ganhe Dinheiro Convidando Amigos E Assistindo Vídeos");

                    String mens = "Ganhe dinheiro usando o código de convite: 12345678 Se você fizer parte do TikTok, poderá ganhar R$1 imediatamente!\n\n" +
                            "Você poderá ganhar mais de R$19 apenas assistindo a vídeos! ";


                    dialog.setMessage(mens).setPositiveButton("Quero aproveitar essa oportunidade!", new DialogInterface.OnClickListener() {
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {


                            ShowIntersticial(Principal.this);
                            LoadIntersticial();

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://vm.tiktok.com/CONVITE/"));
                            startActivity(intent);
                        }
                    });

                    dialog.show();
                }



                if (position == 23) {
                    ItensMenu.getChildAt(23).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    dialog.setTitle("kwai - Ganhe Dinheiro Todos Os Dias");

                    String mens = "Siga as etapas para se cadastrar e receber até R$20,00. Chance de ganhar outros prêmios!\n" +
                            "\n" +
                            "1. Clique no botão, copie o código de convite, baixe e instale o Kwai.\n" +
                            "\n" +
                            "2. Vincule o código de convite para receber dinheiro imediatamente e continue ganhando dinheiro usando-o todos os dias!";


                    dialog.setMessage(mens).setPositiveButton("Quero aproveitar essa oportunidade!", new DialogInterface.OnClickListener() {
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {


                            ShowIntersticial(Principal.this);
                            LoadIntersticial();

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://m.kwai.app/s/CONVITE"));
                            startActivity(intent);
                        }
                    });

                    dialog.show();
                }

                if (position == 21) {
                    ItensMenu.getChildAt(21).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    dialog.setTitle("PicPay - Melhor Aplicativo de Pagamentos!");

                    String mens = "O jeito mais fácil de pagar qualquer pessoa ou estabelecimento. Utilize seu cartão de crédito para enviar " +
                            "dinheiro a amigos, prestadores de serviços ou estabelecimentos comerciais a sua volta.\n\n" +
                            "Imagine uma rede social. " +
                            "Imaginou? PicPay é uma rede social, só que de "+
                            "pagamentos, onde pessoas e estabelecimentos "+
                            "possuem seus perfis no app. Para pagar, basta " +
                            "localizar o perfil que deseja "+
                            "pagar, digitar o valor e pronto. Para receber, basta "+
                            "informar seu PicPay para as pessoas. "+
                            "Quando alguém te enviar uma grana ela ficará no seu "+
                            "PicPay e você pode usar para "+
                            "enviar a outros usuários. Se preferir, você pode "+
                            "transferir direto pra sua conta bancária, "+
                            "sem qualquer custo.\n\n"+


                            "Enviar e receber dinheiro é totalmente gratuito em "+
                            "transações sem fins comerciais. "+
                            "Para uso comercial, ou seja, receber pela venda de "+
                            "seus produtos ou serviços, é cobrada uma "+
                            "taxa sobre os valores recebidos. O valor da taxa é "+
                            "informado direto no app, ou em nosso site.\n\n"+

                            "O PicPay oferece promoções como descontos em lojas,"+
                            " steam, play store, entre outros. Mas o melhor de tudo é o " +
                            "DINHEIRO DE VOLTA ao realizar algumas transações. Sempre que há " +
                            "disponibilidade de alguma promoção, você recebe uma " +
                            "notificação do aplicativo pra você não perder tamanha oportunidade.\n\n"+


                            "O Redação Enem Nota 1000 convida você para o PicPay. Baixe o aplicativo e use o código "+
                            "ABC123, no seu primeiro pagamento usando cartão de crédito você ganha de volta R$10.";


                    dialog.setMessage(mens).setPositiveButton("Conhecer o Aplicativo!", new DialogInterface.OnClickListener() {
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {


                            ShowIntersticial(Principal.this);
                            LoadIntersticial();

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://picpay.com/convite?ABC123"));
                            startActivity(intent);
                        }
                    });

                    dialog.show();
                }

                if (position == 22) {
                    ItensMenu.getChildAt(22).setBackgroundColor(Color.TRANSPARENT);

                    androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(Principal.this);
                    dialog.setTitle("Méliuz - Melhor Meio de Obter CashBack!!!");

                    String mens ="O Méliuz é a maior empresa de" +
                            " cashback do Brasil e parceira das melhores lojas online, além de diversos estabelecimentos" +
                            " físicos, como supermercados e farmácias.\n\n" +
                            "Com o Méliuz, você recebe em dinheiro uma parte do valor das suas compras. Ao acumular R$ " +
                            "20 em saldo disponível, é só informar seus dados bancários no app ou site do Méliuz e solicitar " +
                            "o resgate para a sua conta corrente ou poupança. Isso tudo, sem pagar nada! Legal, né?\n\n" +
                            "O desenvolvedor deste aplicativo te convida para o Méliuz." +
                            " Aproveite e ganhe dinheiro de volta em suas compras em diversos " +
                            "sites. É fácil, simples e super útil. Seu bolso agradece, certo? Realmente funciona. Não perca essa oportunidade!";

                    dialog.setMessage(mens).setPositiveButton("Quero meu CashBack!", new DialogInterface.OnClickListener() {
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {


                            ShowIntersticial(Principal.this);
                            LoadIntersticial();

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://www.meliuz.com.br/i/ref_00000000?ref_source=10"));
                            startActivity(intent);
                        }
                    });

                    dialog.show();
                }

                ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
            }

        });

        // On recreation nothing was committed earlier in this method, so this switch puts the
        // saved section into the container and sets its title.
        if (savedInstanceState != null) {
            listtrue = true;
            valuepositionfragment = savedInstanceState.getInt(valuesavepositionfragment);
            valuepositionlist = savedInstanceState.getInt(valuesavepositionlist);

            Log.d("naruto","naruto");
            // Only section positions appear here, because action items (11, 12, 14 and up) never
            // change valuepositionfragment.
            switch (valuepositionfragment){
                case 0: {
                    title.setText("Banco de Redações");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Primeiro(), "primeiro").commit();
                    break;
                }
                case 1: {
                    title.setText("Propostas das Redações");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Proposta(), "proposta").commit();
                    break;
                }
                case 2: {
                    title.setText("Redações Favoritas");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Segundo(), "segundo").commit();
                    break;
                }
                case 3: {
                    title.setText("Manual Redação Enem");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Terceiro(), "terceiro").commit();
                    break;
                }
                case 4: {
                    title.setText("Regras Redação Enem");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Regras(), "regras").commit();
                    break;
                }
                case 5: {
                    title.setText("Possíveis Temas 2024");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Quarto(), "quarto").commit();
                    break;
                }
                case 6: {
                    title.setText("Dicas");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Quinto(), "quinto").commit();
                    break;
                }
                case 7: {
                    title.setText("Citações");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Sexto(), "sexto").commit();
                    break;
                }
                case 8: {
                    title.setText("Erros Mais Comuns");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Setimo(), "setimo").commit();
                    break;
                }
                case 9: {
                    title.setText("Cronograma Enem 2024");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Cronograma(), "cronograma").commit();
                    break;
                }
                case 10: {
                    title.setText("Avisos");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Avisos(), "avisos").commit();
                    break;
                }


                // The about screen, position 13, is the only section index above 10.
                case 13: {
                    title.setText("Sobre");
                    getSupportFragmentManager().beginTransaction().replace(R.id.inflate, new Oitavo(), "oitavo").commit();
                    break;
                }
            }


        } else {

            Log.d("naruto", String.valueOf(valuepositionfragment));
            listtrue = false;
            title.setText(items);
            // redacoes is static and may still be true from an earlier instance in the process, in
            // which case only the commit made above remains.
            if(redacoes ==false)  {
                getSupportFragmentManager()

                        .beginTransaction()
                        .replace(R.id.inflate, new Primeiro(), "primeiro")
                        .commit();
            }

        }

        if(inflate!=null) {
            Log.d("dasdasdasd","sdaasssssssssssssss");
        }
        getFragmentManager().beginTransaction().addToBackStack(null);

        // Replaces the exit builder with a default one. After each of its ads is done, the
        // callback preloads the next one with the application context, so a later show normally
        // has an ad ready.
        interstitialBuilder = InterstitialBuilder.create();
        interstitialBuilder.setAdId(AdId.DEFAULT).setOnDoneCallback(new Runnable() {

            @Override
            public void run() {
                interstitialBuilder.preload(getApplication());
            }
        });
        interstitialBuilder.preload(this);

            run();
    }

    /**
     * Saves the static indices into the bundle. After process death, static fields start over and
     * the bundle is then the only record of the section; within one process the static values
     * survive anyway.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(valuesavepositionfragment,valuepositionfragment);
        outState.putInt(valuesavepositionlist, valuepositionlist);
    }

    /**
     * Looks up every tagged fragment, then runs only the first branch that matches, in order. An
     * open drawer closes, readers and nested lists step back inside their container, and any other
     * section returns to the first section. The Primeiro branch requires redacoes false, so a
     * press that leaves a reader is not also taken as a press on the first section.
     * super.onBackPressed is never called, so back leaves the app only through the home intent
     * opened on the second press on the first section.
     */
    @Override
    public void onBackPressed() {

        // Each cast assumes its tag is used only by fragments of that class; a fragment of another
        // type under the tag would throw ClassCastException.
        primeiro = (Primeiro) getSupportFragmentManager().findFragmentByTag("primeiro");
        segundo = (Segundo) getSupportFragmentManager().findFragmentByTag("segundo");
        terceiro = (Terceiro) getSupportFragmentManager().findFragmentByTag("terceiro");
        quarto = (Quarto) getSupportFragmentManager().findFragmentByTag("quarto");
        quinto = (Quinto) getSupportFragmentManager().findFragmentByTag("quinto");
        sexto = (Sexto) getSupportFragmentManager().findFragmentByTag("sexto");
        setimo = (Setimo) getSupportFragmentManager().findFragmentByTag("setimo");
        oitavo = (Oitavo) getSupportFragmentManager().findFragmentByTag("oitavo");
        titulos = (Titulos) getSupportFragmentManager().findFragmentByTag("titulos");
        listaFavoritos = (ListaFavoritos) getSupportFragmentManager().findFragmentByTag("listafavoritos");
        redacoesview = (Redacoes) getSupportFragmentManager().findFragmentByTag("redacoes");
        redacoesview2 = (Redacoes2) getSupportFragmentManager().findFragmentByTag("redacoes2");
        proposta = (Proposta) getSupportFragmentManager().findFragmentByTag("proposta");
        propostaview = (PropostaView) getSupportFragmentManager().findFragmentByTag("propostaview");
        regras = (Regras) getSupportFragmentManager().findFragmentByTag("regras");
        cronograma = (Cronograma) getSupportFragmentManager().findFragmentByTag("cronograma");
        avisos = (Avisos) getSupportFragmentManager().findFragmentByTag("avisos");
        if (mDrawerLayout.isDrawerOpen(Gravity.START))
        {
            mDrawerLayout.closeDrawer(Gravity.START);
        }
        else if (redacoesview != null && redacoesview.isVisible())
        {
            // Leaving a reader counts toward Quantclick2 and disarms the back ad without showing
            // it. Its nested container goes back to the Titulos list.
            Log.d("Viewredacoes","viewredacoes");
            intersticialreturn = false;

            Quantclick2++;

            // inflatetemasredacoes must be in the view hierarchy when the transaction runs, or the
            // fragment manager throws; the other nested branches below depend on it too.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflatetemasredacoes, new Titulos(),"titulos")
                    .commit();

            redacoes = true;

            // Both snackbars use a custom duration of 4500 ms. The snackbar manager shows one at a
            // time, so the second call replaces the first on screen.
            if(snackbar ==false && quantSnack > 4) {
                RelativeLayout mCoordLayout  = findViewById(R.id.Layout1);
                Snackbar snackbar2 = Snackbar.make(mCoordLayout, "OPA, se possível, não esqueça de clicar no anúncio para manter o app gratuito. Obrigado!", 4500);
                View view = snackbar2.getView();


                view.setBackgroundColor(Color.parseColor("#008B8B"));
                // snackbar_text is the material library's message view inside the snackbar layout.
                TextView tv = view.findViewById(R.id.snackbar_text);

                tv.setTypeface(typeface, Typeface.BOLD);
                tv.setTextSize(23);
                tv.setTextColor(Color.DKGRAY);




                snackbar2.show();

                Snackbar snackbar = Snackbar
                        .make(mCoordLayout, "OPA, não esqueça de clicar no anúncio para manter o app" +
                                " gratuito e atualizado. Obrigado!", 4500);
                snackbar.show();


                this.snackbar = true;
            }




        }
        else if (titulos != null && titulos.isVisible())
        {
            // Back from the Titulos list goes to the Temas list in the same container and clears
            // redacoes, so a later back can reach the Primeiro branch.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflatetemasredacoes, new Temas(),"temas")
                    .commit();

            redacoes = false;

        }

        else if ((primeiro != null && primeiro.isVisible()) && redacoes ==false )
        {
            valuepositionfragment = 0;

            title.setText("Banco de Redações");

            // Example: from 0, the first press shows the loaded interstitial, starts a new load,
            // shows the builder's ad and a toast, and leaves apps at 1. The second press shows
            // nothing, raises it to 2, opens the home screen and resets it to 0.
            if(apps == 0) {


               ShowIntersticial(Principal.this);
               LoadIntersticial();

                interstitialBuilder.show(Principal.this);
                Toast.makeText(Principal.this,"Faça download de algum aplicativo e ajude o desenvolvedor do Redação Enem Nota 1000!", Toast.LENGTH_LONG).show();
            }

            // no segundo toque em voltar, vai para a tela inicial do aparelho
            apps = apps + 1;
            if(apps == 2) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                apps = 0;
            }

            Log.d("dasdasdasdas", String.valueOf(getSupportFragmentManager().findFragmentByTag("primeiro")));

        }
        else if (propostaview != null && propostaview.isVisible())
        {

            // Back from the proposal text returns to the proposal list in the nested container;
            // nothing else changes.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflatetemasredacoes, new PropostaLista(),"propostalista")
                    .commit();


        }
        else if (proposta != null && proposta.isVisible())
        {

            title.setText("Banco de Redações");
            valuepositionfragment = 0;
            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(1).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);



        }
        else if (redacoesview2 != null && redacoesview2.isVisible())
        {

            // The ad shows on back only while intersticialreturn is armed. It stays disarmed until
            // Quantclick2 reaches 5 again and the polling thread re-arms it.
            if(intersticialreturn == true) {
                ShowIntersticial(Principal.this);
                LoadIntersticial();
            }

            intersticialreturn = false;
            // Counted even when no ad was shown. The exit from Redacoes2 returns to the favorites
            // list.
            Quantclick2++;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflatetemasredacoes, new ListaFavoritos(),"listafavoritos")
                    .commit();

        }
        else if (segundo != null && segundo.isVisible())
        {
            title.setText("Banco de Redações");
            valuepositionfragment = 0;
            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(2).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }

        else if (terceiro != null && terceiro.isVisible())
        {
            title.setText("Banco de Redações");
            valuepositionfragment = 0;
            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(3).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }

        else if (regras != null && regras.isVisible())
        {
            title.setText("Banco de Redações");
            valuepositionfragment = 0;
            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(4).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }

        else if (quarto != null && quarto.isVisible())
        {
            title.setText("Banco de Redações");
            valuepositionfragment = 0;

            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(5).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }

        else if (quinto != null && quinto.isVisible())
        {
            title.setText("Banco de Redações");
            valuepositionfragment = 0;
            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(6).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }

        else if (sexto != null && sexto.isVisible())
        {
            title.setText("Banco de Redações");
            valuepositionfragment = 0;
            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(7).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }
        else if (setimo != null && setimo.isVisible())
        {
            title.setText("Banco de Redações");
            valuepositionfragment = 0;
            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(8).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }
        else if (cronograma != null && cronograma.isVisible())
        {
            title.setText("Banco de Redações");
            valuepositionfragment = 0;
            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(9).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }

        else if (avisos != null && avisos.isVisible())
        {
            title.setText("Banco de Redações");
            valuepositionfragment = 0;
            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            ItensMenu.getChildAt(10).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }


        else if (oitavo != null && oitavo.isVisible())
        {
            title.setText("Banco de Redações");
            valuepositionfragment = 0;
            gambiarra = true;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.inflate, new Primeiro(),"primeiro")
                    .commit();

            ItensMenu.getChildAt(0).setBackgroundColor(Color.parseColor("#DCDCDC"));
            // The about screen sits at drawer position 13, so that row is the one cleared.
            ItensMenu.getChildAt(13).setBackgroundColor(Color.TRANSPARENT);
            scrolist.scrollTo(0,0);
            adapterdrawer.notifyDataSetChanged();

            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        }

    }


    /**
     * Called directly at the end of onCreate, not through a Thread, so this body runs on the UI
     * thread. It starts two background threads and one Timer, which onDestroy stops, so an
     * activity instance that is recreated leaves no threads or timer behind on the static counters.
     */
    @Override
    public void run() {

        // Polling loop on its own thread that ends once the activity is destroyed. It acts only
        // when Quantclick equals 6 exactly, then arms ativarpp and resets the counter to 0.
        // Example: with no taps, the counter goes from 2 to 6 after four timer ticks, four
        // minutes, and the flag is armed.
        new Thread(new Runnable() {

            @Override
            public void run() {

                // isDestroyed turns true once onDestroy has run, which ends this loop.
                while(!isDestroyed()) {

                    if (Quantclick == 6) {

                        ativarpp = true;

                        Quantclick = 0;
                    }
                }
            }
        }).start();

        new Thread(new Runnable() {

            @Override
            public void run() {

                while(!isDestroyed()) {

                        // Same polling for the back-navigation ad. Quantclick2 starts at 5, so
                        // the first pass re-arms intersticialreturn at once and resets the counter
                        // to 0. After that, five backs out of a reader are needed before the next
                        // ad shown on back.
                        if (Quantclick2 == 5) {

                            intersticialreturn = true;

                            Quantclick2 = 0;

                        }

                    }
            }
        }).start();


        // The Timer runs its tasks on its own background thread. runOnUiThread executes the
        // schedule call at once, because run() is already on the UI thread. The first tick comes
        // 60000 ms after scheduling and then every 60000 ms, so idle minutes count like section
        // choices.
        timer = new Timer();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // Runs on the timer thread; volatile makes each increment visible to the
                        // poller.
                        Quantclick++;
                        Log.d("time", String.valueOf(Quantclick));
                    }
                }, 60000, 60000);


            }
        });





    }



    /**
     * Shows the interstitial if one has loaded. None has before the first load ends, or after a
     * load or show failed, for example with no network.
     */
    public static void ShowIntersticial(Activity activity)
    {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    /**
     * Requests one interstitial with a default request through the static context, so context must
     * be set before the first call. Each call starts a separate request, and whichever success
     * arrives last becomes the ad that ShowIntersticial shows. A successful load also installs the
     * callbacks that reload after dismissal and unlock content on a click.
     */
    public static void LoadIntersticial()
    {


        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback()
                {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd2)
                    {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = interstitialAd2;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                                        @Override
                                                                        public void onAdClicked() {
                                                                            // Called when a click is recorded for an ad.
                                                                            Log.d("click", "clickintrersticial");
                                                                            // The flag is set and then tested at once, so the
                                                                            // unlock block always runs on a click.
                                                                            liberaposintersticial = true;

                                                                            if(Principal.liberaposintersticial == true)
                                                                            {
                                                                                // The unlock toast appears only while libera2018 is
                                                                                // still false, so later clicks show just the
                                                                                // thank-you toast.
                                                                                if(Titulos.libera2018==false) {
                                                                                    Toast.makeText(context,"TUDO liberado! =D", Toast.LENGTH_SHORT).show();
                                                                                }


                                                                                Titulos.libera2018 = true;


                                                                                // When the Temas index is one of 10 to 14, the
                                                                                // static Titulos list is cleared, refilled with that
                                                                                // topic's entries and redrawn; any other index
                                                                                // leaves the list unchanged. Titulos.adapterdrawer
                                                                                // must be non-null here, or the notify call throws.
                                                                                if(Temas.numerotema==14)
                                                                                {
                                                                                    // Topic 14 gets a single placeholder entry.
                                                                                    Titulos.mNavItems.clear();
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem("As redações do Enem 2023 estarão disponíveis no fim de março de 2024.","EM BREVE",R.drawable.border));
                                                                                    Titulos.adapterdrawer.notifyDataSetChanged();



                                                                                }

                                                                                if(Temas.numerotema==13)
                                                                                {


                                                                                     // Topic 13 gets eight entries, each built from two
                                                                                     // strings and the border drawable.
                                                                                     Titulos.mNavItems.clear();
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Tiago Ramos"
                                                                                            ,R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Beatriz Cunha"
                                                                                            ,R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Helena Prado"
                                                                                            ,R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Camila Torres"
                                                                                            ,R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Larissa Antunes"
                                                                                            ,R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Renata Faria"
                                                                                            ,R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(

                                                                                            "Sem Título",
                                                                                            "Patrícia Leal"
                                                                                            ,R.drawable.border));

                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Bianca Moraes Reis"
                                                                                            ,R.drawable.border));




                                                                                    Titulos.adapterdrawer.notifyDataSetChanged();

                                                                                }

                                                                                if(Temas.numerotema==12)
                                                                                {
                                                                                    // Topic 12 gets nine entries.
                                                                                    Titulos.mNavItems.clear();
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Débora Pacheco",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Letícia Rocha Brandão",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "O ser é percebido",
                                                                                            "Marina Teles Campos Neves",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Yasmin Lacerda",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Priscila Matos",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Carolina Bastos Peixoto",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Vanessa Queiroz Pinto",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Tatiana Coelho Miranda",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Sabrina Freitas",R.drawable.border));


                                                                                    Titulos.adapterdrawer.notifyDataSetChanged();

                                                                                }

                                                                                if(Temas.numerotema==11)
                                                                                {
                                                                                    // Topic 11 gets nine entries.
                                                                                    Titulos.mNavItems.clear();
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Natália Borges Viana",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Fabiana Correia",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Simone Aragão",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Luana Sartori Medeiros",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Rodrigo Xavier",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Michele Tavares Cardoso",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Sueli Rezende Moreira",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Joana Barreto",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Elaine Salles",R.drawable.border));


                                                                                    Titulos.adapterdrawer.notifyDataSetChanged();

                                                                                }

                                                                                if(Temas.numerotema==10)
                                                                                {
                                                                                    // Topic 10 gets eleven entries.
                                                                                    Titulos.mNavItems.clear();
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Marcos Pires",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Vinícius Couto",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Caio Martins Fonseca",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Igor Batista Nogueira",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Mirela Krause",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Otávio Zanetti",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Paula Siqueira",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Bruno Leite",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Cecília Amaral",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Sofia Guimarães",R.drawable.border));
                                                                                    Titulos.mNavItems.add(new Titulos.NavItem(
                                                                                            "Sem Título",
                                                                                            "Lívia Carvalho",R.drawable.border));

                                                                                    Titulos.adapterdrawer.notifyDataSetChanged();

                                                                                    Titulos.adapterdrawer.notifyDataSetChanged();

                                                                                }



                                                                        // The thank-you toast shows on every click.
                                                                        Toast.makeText(context,"Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!", Toast.LENGTH_LONG).show();

                                                                            }
                                                                            // With foi set, the next ad is requested right away
                                                                            // instead of after dismissal.
                                                                            if(foi ==true) {
                                                                                LoadIntersticial();
                                                                                foi = false;
                                                                            }

                                                                            liberaposintersticial = false;


                                                                        }

                                                                        @Override
                                                                        public void onAdDismissedFullScreenContent() {
                                                                            // Called when ad is dismissed.
                                                                            Log.d("onAdDismissedFullScreenContent", "onAdDismissedFullScreenContent");
                                                                            liberaposintersticial = false;
                                                                            // Each dismissal starts the next load; the new ad
                                                                            // replaces the reference when it arrives.
                                                                            LoadIntersticial();
                                                                        }

                                                                        // Clearing the reference makes ShowIntersticial do
                                                                        // nothing until a later load succeeds.
                                                                        @Override
                                                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                                            // Called when ad fails to show.
                                                                            interstitialAd = null;
                                                                        }

                                                                        @Override
                                                                        public void onAdImpression() {
                                                                            Log.d("onAdImpression", "onAdImpression");
                                                                            // Called when an impression is recorded for an ad.
                                                                        }

                                                                        @Override
                                                                        public void onAdShowedFullScreenContent() {

                                                                            Log.d("onAdImpression", "onAdShowedFullScreenContent");
                                                                            // Called when ad is shown.
                                                                        }
                                                                    });
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError)
                    {
                        // A failed load clears the reference too. Nothing retries here, so the
                        // next attempt comes from the next LoadIntersticial call.
                        interstitialAd = null;
                    }
                });

    }

    public static void loadRewardedVideoAd() {

    }


    /**
     * Binds each NavItem to a drawer row, applies the highlight rule chosen by gambiarra and
     * forwards title taps to the list's item click. As an inner class it reads the activity's
     * fonts and selection fields directly.
     */
    class DrawerListAdapter extends BaseAdapter {
        Context mContext;
        ArrayList<NavItem> mNavItems;

        public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {
            mContext = context;
            mNavItems = navItems;
        }

        @Override
        public int getCount() {
            return mNavItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so clicks are told apart only by position.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            View view;
            // Rows are recycled: a reused view keeps the background it last had, and the branches
            // below set a background only in the cases they test.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.drawer_item, parent, false);
            } else {
                view = convertView;
            }

            // titleView is an activity field overwritten on every bind, so after a rebind it
            // refers to whichever row was bound last.
            titleView = view.findViewById(R.id.title);
            ImageView iconView = view.findViewById(R.id.icon);
            // With gambiarra true, only the row at valuepositionfragment is painted gray. With it
            // false, every other row is made transparent and the selected row is left as it was.
            // Example: on the first section row 0 turns gray, and on Citações, position 7, every
            // row but 7 turns transparent.
            if (gambiarra == true) {
                titleView.setTypeface(typeface);
                if (position == valuepositionfragment) {

                    view.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    titleView.setTypeface(typeface);

                }
            } else if (gambiarra == false) {
                if (!(position == valuepositionfragment)) {
                    view.setBackgroundColor(Color.TRANSPARENT);
                    titleView.setTypeface(typeface);
                }
            }



            //definir aparencia do texto nav bar
            titleView.setText(mNavItems.get(position).mTitle);
            // The typeface and size are applied after the highlight branches, so every bound row
            // ends with the regular app font at size 25.
            titleView.setTypeface(typeface);
            titleView.setTextSize(25);

            // definir aparecencia icone NavBar
            Picasso.with(getApplicationContext()).load(mNavItems.get(position).mIcon).
                    into(iconView);
            // A click listener on the title makes it consume taps, so it forwards them to the
            // ListView with this row's position, reaching the same onItemClick. parent is the list
            // passed to getView, hence the cast.
            titleView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    ((ListView) parent).performItemClick(v, position, 0);
                }
            });

            return view;
        }
    }

    // item do menu lateral
    class NavItem {
        /**
         * Mutable so the database listeners can change a title in place before notifying the
         * adapter.
         */
        String mTitle;
        int mIcon;

        public NavItem(String title, int icon) {
            mTitle = title;
            mIcon = icon;
        }
    }


    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The two polling threads end once isDestroyed() is true.
        timer.cancel();
        // Each listener is removed from the reference it was added to, using the object that
        // addValueEventListener returned. Without this, updates would keep calling into this
        // instance's adapters after it is gone.
        myRef.removeEventListener(comentariosListener);
        descontoRef.removeEventListener(descontoListener);
        desconto1000Ref.removeEventListener(desconto1000Listener);
        gratisPRORef.removeEventListener(gratisPROListener);
        conteudoRef.removeEventListener(conteudoListener);
    }


    /**
     * Reports the network as available when Wi-Fi or mobile data is connected. Missing network
     * info for either type counts as not connected, and other transports such as ethernet are not
     * checked.
     */
    public boolean netWorkdisponibilidade(Context c) {
        ConnectivityManager connMnager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifi = connMnager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connMnager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return (wifi != null && wifi.isConnected()) ||
                (mobile != null && mobile.isConnected());
    }




}
