/*
 * Exposes one permission name as a compile-time string constant, nested under permission.
 */
package br.com.meltatia.app.redaoenemnota1000;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE="br.com.sampledev.app.redaoenemnota1000.permission.C2D_MESSAGE";
    }
}
