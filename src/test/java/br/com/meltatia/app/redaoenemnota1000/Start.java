/*
 * Native graphics mode makes view drawing produce real pixels, which desenhar needs, and the
 * qualifier fixes the screen size of the capture. Of the dialogs the shadow recorded, only those
 * still showing are printed and drawn. Every one of them goes to the same principal-dialogo file,
 * so when several are showing, the last one drawn is the one kept.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does (the manifest's launcher activity), prints what the screen shows
 * and draws the window to target/principal.png. Not a test: run it with -Dtest=Start.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start extends AppTest {

    @Test
    public void principal() throws Exception {
        iniciar();
        System.out.println("Barra: " + textos(principal.findViewById(R.id.toolbar)));
        System.out.println("Menu (fechado): " + ((TextView) principal.findViewById(R.id.titulo)).getText());
        for (String linha : linhas((ListView) principal.findViewById(R.id.listamenu))) {
            System.out.println("  " + linha);
        }
        System.out.println("Temas:");
        for (String linha : linhas((ListView) principal.findViewById(R.id.listatemas))) {
            System.out.println("  " + linha);
        }
        desenhar(principal.getWindow().getDecorView(), "principal");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also returns dismissed dialogs, hence the isShowing check.
            if (dialog.isShowing()) {
                System.out.println("Diálogo: " + textos(dialog.getWindow().getDecorView()));
                desenhar(dialog.getWindow().getDecorView(), "principal-dialogo");
            }
        }
    }

    static void desenhar(View view, String nome) throws Exception {
        // The bitmap is sized to the view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative, so a target directory must exist under the working directory or
        // FileOutputStream throws.
        File arquivo = new File("target/" + nome + ".png");
        try (FileOutputStream saida = new FileOutputStream(arquivo)) {
            // The quality value of 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        System.out.println("Imagem: " + arquivo.getAbsolutePath());
    }
}
