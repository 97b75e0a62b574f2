package com.google.android.gms.b;

/** Mixes the words of a state in place; the two buffers are handed on by the caller. */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
