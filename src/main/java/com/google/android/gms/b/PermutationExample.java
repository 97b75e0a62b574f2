package com.google.android.gms.b;

import java.lang.reflect.Field;

/**
 * Sets the words named by the arguments (name=value, where 0x<hex> takes all 64 bits and any
 * other value is read with Long.decode) in one new CipherState, permutes it with
 * StatePermutation and then CipherStatePermutation, and prints every word as name=0x<hex>.
 */
public final class PermutationExample {
    public static void main(final String[] args) throws Exception {
        final CipherState state = new CipherState();
        for (final String arg : args) {
            final int equals = arg.indexOf('=');
            final String value = arg.substring(equals + 1);
            CipherState.class.getDeclaredField(arg.substring(0, equals)).setLong(state,
                value.startsWith("0x") ? Long.parseUnsignedLong(value.substring(2), 16)
                    : Long.decode(value));
        }
        final Permutation[] permutations = {
            new StatePermutation(state), new CipherStatePermutation(state)
        };
        for (final Permutation permutation : permutations) {
            permutation.permute(null, null);
        }
        for (final Field field : CipherState.class.getDeclaredFields()) {
            System.out.println(field.getName() + "=0x" + Long.toHexString(field.getLong(state)));
        }
    }
}
