/*
 * Holds the package-specific C2D_MESSAGE permission name as a string constant.
 */
package com.lorretec.pcfundamental;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.lorretec.pcfundamental.permission.C2D_MESSAGE";
    }
}
