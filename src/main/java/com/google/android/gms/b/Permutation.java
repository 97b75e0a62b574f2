package com.google.android.gms.b;

/** Mixes the words of a CipherState in place; the classes here neither read nor write the buffers. */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
