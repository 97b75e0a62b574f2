package com.google.android.gms.b;

/** Mixes the words of a CipherState in place; the classes here leave both buffers untouched. */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
