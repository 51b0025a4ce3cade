package br.com.meltatia.app.redaoenemnota1000;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Starts the app as Android does and drives it as a user would. The statics the app keeps across
 * activities are set back to a first start before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static final String DATABASE = System.getProperty("firebase.database");

    Application app = RuntimeEnvironment.getApplication();
    ActivityController<Principal> controller;
    Principal principal;

    @Before
    public void primeiraVez() {
        Principal.redacoes = false;
        Principal.bb = false;
        Principal.ativarpp = false;
        Principal.Quantclick = 2;
        Principal.quantSnack = 0;
        Titulos.libera2018 = false;
        Temas.numerotema = 0;
        Temas.ativlist = false;
        ListaFavoritos.mNavItems = new ArrayList<>();
        System.setProperty("firebase.database", DATABASE);
    }

    /**
     * Principal starts two threads that spin until it is destroyed, which a test's activity never
     * is; they would eat the CPU of the tests after.
     */
    @After
    @SuppressWarnings("deprecation")
    public void pararThreads() {
        for (Thread thread : threadsDoPrincipal()) {
            thread.stop();
        }
    }

    /**
     * The live threads that run Principal's polling loops.
     */
    static ArrayList<Thread> threadsDoPrincipal() {
        ArrayList<Thread> threads = new ArrayList<>();
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement chamada : thread.getValue()) {
                if (chamada.getClassName().startsWith(Principal.class.getName() + "$")) {
                    threads.add(thread.getKey());
                    break;
                }
            }
        }
        return threads;
    }

    /**
     * The launcher activity of the manifest, started as the launcher starts it.
     */
    @SuppressWarnings("unchecked")
    Principal iniciar() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        controller = (ActivityController<Principal>) Robolectric.buildActivity(launcher, intent).setup();
        idle();
        principal = controller.get();
        return principal;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void menu(int position) {
        ListView menu = principal.findViewById(R.id.listamenu);
        menu.performItemClick(menu.getChildAt(position), position, 0);
        idle();
    }

    void voltar() {
        principal.onBackPressed();
        idle();
    }

    /**
     * Taps the row of a list whose text is shown, as Temas' rows forward their taps.
     */
    static void tocar(ListView lista, String texto) {
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            View linha = lista.getAdapter().getView(i, null, lista);
            if (textos(linha).contains(texto)) {
                lista.performItemClick(linha, i, 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + texto);
    }

    /**
     * The texts of the rows of a list, in order.
     */
    static ArrayList<String> linhas(ListView lista) {
        ArrayList<String> linhas = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            linhas.add(String.join(" | ", textos(lista.getAdapter().getView(i, null, lista))));
        }
        return linhas;
    }

    /**
     * The texts a view shows, its children's included.
     */
    static ArrayList<String> textos(View view) {
        ArrayList<String> textos = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return textos;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            textos.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textos.addAll(textos(((ViewGroup) view).getChildAt(i)));
            }
        }
        return textos;
    }

    /**
     * The view under raiz that shows that text, or null.
     */
    static TextView vista(View raiz, String texto) {
        if (raiz instanceof TextView && ((TextView) raiz).getText().toString().equals(texto)) {
            return (TextView) raiz;
        }
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                TextView vista = vista(((ViewGroup) raiz).getChildAt(i), texto);
                if (vista != null) {
                    return vista;
                }
            }
        }
        return null;
    }

    /**
     * Taps what a dialog shows with that text.
     */
    static void tocar(Dialog dialog, String texto) {
        vista(dialog.getWindow().getDecorView(), texto).performClick();
        idle();
    }

    <T extends Fragment> T fragmento(String tag) {
        return (T) principal.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The newest dialog showing that text, or null.
     */
    static Dialog dialogo(String texto) {
        java.util.List<Dialog> dialogos = ShadowDialog.getShownDialogs();
        for (int i = dialogos.size() - 1; i >= 0; i--) {
            if (dialogos.get(i).isShowing() && textos(dialogos.get(i).getWindow().getDecorView()).contains(texto)) {
                return dialogos.get(i);
            }
        }
        return null;
    }

    /**
     * Whether a full-screen ad of the AdMob stand-in is showing.
     */
    static boolean anuncioAberto() {
        return dialogo("Anúncio") != null;
    }

    void semRede() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int tipo : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(tipo, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, tipo, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    void comRede() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo movel = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, movel);
        shadowOf(cm).setActiveNetworkInfo(movel);
    }

    /**
     * Points the database at a file of the test's own.
     */
    static void banco(String json) throws Exception {
        File arquivo = File.createTempFile("firebase-database", ".json");
        arquivo.deleteOnExit();
        Files.write(arquivo.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", arquivo.getPath());
    }
}
