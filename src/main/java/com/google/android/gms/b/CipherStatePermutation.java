/*
 * Runs one fixed boolean circuit over the word fields of a shared CipherState object, behind the
 * Permutation interface. The class keeps a reference to the state object given at construction,
 * and each permute call rewrites many of that object's fields in place. The rewriting is a single
 * straight-line run of AND, OR, XOR and AND-NOT steps with no loops, branches, shifts or
 * arithmetic. Because only bitwise operators are used, each bit position of the words is computed
 * independently, so one call evaluates the same circuit in parallel across all bit lanes. The
 * result depends on the fields' values before the call, and the steps must run in exactly the
 * written order because fields are reused as temporaries.
 */
package com.google.android.gms.b;

/**
 * Adapts a CipherState to the Permutation contract. All work happens by mutating the referenced
 * state object, so any other code holding that same object sees every change after a permute call
 * returns.
 */
final class CipherStatePermutation implements Permutation {
    /**
     * The one state object this permutation reads and writes. The field is final, so an instance
     * stays bound to the same state for its whole life; to work on different state, construct a
     * new instance.
     */
    final CipherState cipherState;
    
    /**
     * Stores the reference without copying the state, so the caller and this object share it. No
     * null check is made here; a null argument only surfaces as a NullPointerException on the
     * first field access inside permute.
     */
    CipherStatePermutation(final CipherState cipherState) {
        this.cipherState = cipherState;
    }
    
    // Mixes the shared state words in place; neither buffer is read or written.
    @Override
    public void permute(final byte[] input, final byte[] output) {
        // The first three steps compute w0 = w3 ^ (w2 & ~(w1 ^ w0)), bit by bit, reading the
        // incoming w0. Example for one bit: w1 = 1, w0 = 1, w2 = 1, w3 = 0 gives w1 ^ w0 = 0, then
        // w2 & ~0 = 1, then 1 ^ 0 = 1.
        cipherState.w0 = cipherState.w1 ^ cipherState.w0;
        cipherState.w0 = cipherState.w2 & ~cipherState.w0;
        cipherState.w0 = cipherState.w3 ^ cipherState.w0;
        // Folds the freshly computed w0 into w4 by XOR, so the incoming w4 stays mixed into the
        // result. The new w4 is one of the most widely read operands in the rest of the circuit,
        // so this step must come before any of those reads.
        cipherState.w4 = cipherState.w0 ^ cipherState.w4;
        // From here w0 is reused as a temporary holding w5 | w4; its earlier value was already
        // consumed by the fold into w4. This new w0 is kept untouched until much further down,
        // where it is combined with w15, so no step in between may write w0.
        cipherState.w0 = cipherState.w5 | cipherState.w4;
        // w3 likewise becomes a temporary (w6 | w4). Its incoming value was already consumed when
        // building w0, so reordering these two blocks would feed the wrong w3 into w0.
        cipherState.w3 = cipherState.w6 | cipherState.w4;
        // Seeds the first group of temporaries built only from w4, w6 and w8. w6 and w8 are read
        // throughout the circuit but never assigned in it, so they act as fixed inputs for the
        // whole call.
        cipherState.w1 = cipherState.w4 & cipherState.w6;
        cipherState.w7 = cipherState.w8 & cipherState.w1;
        cipherState.w9 = cipherState.w6 ^ cipherState.w4;
        cipherState.w10 = cipherState.w8 & ~cipherState.w9;
        cipherState.w10 = cipherState.w3 ^ cipherState.w10;
        // Together with the next step this yields w11 = w9 ^ (w8 & w9), which equals w9 & ~w8.
        // Example: w9 = 1, w8 = 1 gives 1 ^ 1 = 0; w9 = 1, w8 = 0 gives 1 ^ 0 = 1.
        cipherState.w11 = cipherState.w8 & cipherState.w9;
        cipherState.w11 = cipherState.w9 ^ cipherState.w11;
        cipherState.w12 = cipherState.w8 & ~cipherState.w9;
        cipherState.w13 = cipherState.w9 ^ cipherState.w8;
        cipherState.w14 = cipherState.w8 & ~cipherState.w4;
        cipherState.w15 = cipherState.w8 & cipherState.w4;
        cipherState.w15 = cipherState.w3 ^ cipherState.w15;
        // w3 is overwritten again; both users of the w6 | w4 value held in w3 (the steps building
        // w10 and w15) have already run, so they must stay above this point.
        cipherState.w3 = cipherState.w8 & cipherState.w4;
        cipherState.w3 = cipherState.w1 ^ cipherState.w3;
        // w1 is reused as w4 & w5; its previous value (w4 & w6) was consumed by the w7 and w3
        // steps above, which is why those must precede this assignment.
        cipherState.w1 = cipherState.w4 & cipherState.w5;
        cipherState.w16 = cipherState.w6 & ~cipherState.w4;
        cipherState.w17 = cipherState.w8 & ~cipherState.w16;
        cipherState.w18 = cipherState.w16 | cipherState.w4;
        cipherState.w19 = cipherState.w8 & cipherState.w18;
        cipherState.w19 = cipherState.w16 ^ cipherState.w19;
        // Reads the incoming w20 and XORs it with w18, so the value w20 held before the call still
        // influences the result. This derived w20 is used several times in the w122 block further
        // down before w20 is reassigned from w130.
        cipherState.w20 = cipherState.w18 ^ cipherState.w20;
        cipherState.w18 = cipherState.w8 & cipherState.w18;
        cipherState.w18 = cipherState.w9 ^ cipherState.w18;
        cipherState.w16 = cipherState.w8 & ~cipherState.w16;
        cipherState.w9 = cipherState.w8 & cipherState.w4;
        cipherState.w9 = cipherState.w6 ^ cipherState.w9;
        cipherState.w21 = cipherState.w8 & ~cipherState.w4;
        // With the next step this gives w23 = w4 & ~(w4 & ~w6), which simplifies to w4 & w6.
        // Example: w4 = 1, w6 = 0 makes w22 = 1 and w23 = 1 & ~1 = 0; w4 = 1, w6 = 1 makes w22 = 0
        // and w23 = 1.
        cipherState.w22 = cipherState.w4 & ~cipherState.w6;
        cipherState.w23 = cipherState.w4 & ~cipherState.w22;
        cipherState.w17 = cipherState.w23 ^ cipherState.w17;
        // w24 is XORed with w23 before w23 is overwritten by the following step; swapping them
        // would fold a different value into w24.
        cipherState.w24 = cipherState.w23 ^ cipherState.w24;
        cipherState.w23 = cipherState.w8 & ~cipherState.w22;
        cipherState.w23 = cipherState.w22 ^ cipherState.w23;
        cipherState.w21 = cipherState.w22 ^ cipherState.w21;
        cipherState.w25 = cipherState.w8 & ~cipherState.w22;
        cipherState.w25 = cipherState.w4 ^ cipherState.w25;
        cipherState.w26 = cipherState.w22 ^ cipherState.w8;
        // Uses the incoming w28. w28 itself is only rewritten much later, by the fold with w170,
        // so this is the one place the circuit sees w28's value from before the call.
        cipherState.w27 = cipherState.w28 ^ cipherState.w27;
        cipherState.w29 = cipherState.w27 & cipherState.w30;
        cipherState.w29 = cipherState.w31 ^ cipherState.w29;
        // Reads the incoming w32; w32 is rewritten only near the end of the circuit, so this step
        // and the matching one in the w36 chain depend on its pre-call value.
        cipherState.w29 = cipherState.w32 & ~cipherState.w29;
        cipherState.w29 = cipherState.w33 ^ cipherState.w29;
        // w34 and then w35 absorb new material by XOR, keeping their incoming values mixed in. The
        // updated w35 pairs with w66 in the table of combinations built further down.
        cipherState.w34 = cipherState.w29 ^ cipherState.w34;
        cipherState.w35 = cipherState.w34 ^ cipherState.w35;
        cipherState.w36 = cipherState.w27 ^ cipherState.w36;
        cipherState.w36 = cipherState.w32 & ~cipherState.w36;
        cipherState.w36 = cipherState.w37 ^ cipherState.w36;
        // Reads w38 before w38 is itself updated by XOR much later; moving this step below that
        // update would change the result.
        cipherState.w36 = cipherState.w36 & ~cipherState.w38;
        cipherState.w39 = cipherState.w27 ^ cipherState.w39;
        cipherState.w40 = cipherState.w39 ^ cipherState.w40;
        cipherState.w36 = cipherState.w40 ^ cipherState.w36;
        cipherState.w41 = cipherState.w36 ^ cipherState.w41;
        // Masks w42 with the incoming w43. w43 is folded with a new value further down, and all
        // later reads of w43 see that new value, so this step must stay above the fold.
        cipherState.w42 = cipherState.w42 & ~cipherState.w43;
        cipherState.w44 = cipherState.w42 ^ cipherState.w44;
        cipherState.w45 = cipherState.w44 ^ cipherState.w45;
        cipherState.w45 = cipherState.w46 & ~cipherState.w45;
        cipherState.w45 = cipherState.w47 ^ cipherState.w45;
        // Folds into w48. The new w48 then gates a long run of steps of the form y ^ (w48 & x):
        // where a bit of w48 is 0 the result keeps y, where it is 1 the result is y ^ x. w48 is
        // folded a second time much later, so the steps in between use this value.
        cipherState.w48 = cipherState.w45 ^ cipherState.w48;
        // w45 is reassigned from w49 and the new w48; its earlier contents were already folded
        // into w48 in the step before.
        cipherState.w45 = cipherState.w49 ^ cipherState.w48;
        cipherState.w50 = cipherState.w48 & ~cipherState.w50;
        // Two-step selector: w51 = w52 ^ (w48 & w51). Example for one bit: w48 = 0 gives w52; w48
        // = 1 with w51 = 1 and w52 = 0 gives 0 ^ 1 = 1.
        cipherState.w51 = cipherState.w48 & cipherState.w51;
        cipherState.w51 = cipherState.w52 ^ cipherState.w51;
        cipherState.w51 = cipherState.w53 & ~cipherState.w51;
        // w52 is reused here, after the previous step read its incoming value; the order of these
        // two assignments is what keeps the old and new w52 apart.
        cipherState.w52 = cipherState.w48 & ~cipherState.w54;
        cipherState.w52 = cipherState.w55 ^ cipherState.w52;
        cipherState.w52 = cipherState.w53 & cipherState.w52;
        cipherState.w55 = cipherState.w48 & cipherState.w56;
        cipherState.w55 = cipherState.w57 ^ cipherState.w55;
        cipherState.w58 = cipherState.w48 & cipherState.w58;
        cipherState.w58 = cipherState.w53 & cipherState.w58;
        cipherState.w58 = cipherState.w50 ^ cipherState.w58;
        // First read of w59; every read of w59 above its later XOR fold with w21 sees the pre-call
        // value, and every read below that fold sees the updated one.
        cipherState.w58 = cipherState.w59 | cipherState.w58;
        cipherState.w60 = cipherState.w48 & cipherState.w60;
        cipherState.w60 = cipherState.w61 ^ cipherState.w60;
        cipherState.w62 = cipherState.w48 & cipherState.w62;
        cipherState.w62 = cipherState.w53 & ~cipherState.w62;
        cipherState.w63 = cipherState.w48 & ~cipherState.w63;
        cipherState.w63 = cipherState.w49 ^ cipherState.w63;
        cipherState.w63 = cipherState.w53 & ~cipherState.w63;
        cipherState.w63 = cipherState.w60 ^ cipherState.w63;
        cipherState.w63 = cipherState.w59 | cipherState.w63;
        cipherState.w64 = cipherState.w48 & ~cipherState.w64;
        cipherState.w64 = cipherState.w65 ^ cipherState.w64;
        // Combines the w64 and w51 chains and then, with w63, feeds the XOR fold into w66, the
        // word that drives the next table.
        cipherState.w51 = cipherState.w64 ^ cipherState.w51;
        cipherState.w63 = cipherState.w51 ^ cipherState.w63;
        // Folds the result into w66. The next steps build every two-input combination of w66 and
        // w35 that later steps need. Example w66 = 1, w35 = 0: w63 = 1 & ~0 = 1, w51 = 0 | 1 = 1,
        // w64 = 1 & ~0 = 1, w65 = 1 & 0 = 0, w60 = 0 & ~1 = 0.
        cipherState.w66 = cipherState.w63 ^ cipherState.w66;
        // Masks w66 with the w4 & w5 temporary held in w1, so w1 must still hold that product
        // here.
        cipherState.w1 = cipherState.w66 & ~cipherState.w1;
        cipherState.w63 = cipherState.w66 & ~cipherState.w35;
        cipherState.w51 = cipherState.w35 | cipherState.w66;
        cipherState.w64 = cipherState.w51 & ~cipherState.w35;
        cipherState.w65 = cipherState.w66 & cipherState.w35;
        cipherState.w60 = cipherState.w35 & ~cipherState.w66;
        // Starts the chain that ends in the XOR fold into w71. The new w71 gates several steps in
        // the w122 block further down.
        cipherState.w67 = cipherState.w48 & cipherState.w67;
        cipherState.w67 = cipherState.w68 ^ cipherState.w67;
        cipherState.w52 = cipherState.w67 ^ cipherState.w52;
        cipherState.w52 = cipherState.w59 | cipherState.w52;
        cipherState.w69 = cipherState.w48 & ~cipherState.w69;
        cipherState.w69 = cipherState.w70 ^ cipherState.w69;
        cipherState.w69 = cipherState.w53 & cipherState.w69;
        cipherState.w69 = cipherState.w55 ^ cipherState.w69;
        cipherState.w52 = cipherState.w69 ^ cipherState.w52;
        cipherState.w71 = cipherState.w52 ^ cipherState.w71;
        // Reads the w24 formed from w23 and then overwrites it, so the w23-based w24 value is only
        // used inside this mask.
        cipherState.w24 = cipherState.w71 & ~cipherState.w24;
        cipherState.w72 = cipherState.w48 & cipherState.w72;
        cipherState.w72 = cipherState.w73 ^ cipherState.w72;
        cipherState.w72 = cipherState.w53 & cipherState.w72;
        cipherState.w72 = cipherState.w45 ^ cipherState.w72;
        cipherState.w74 = cipherState.w48 & ~cipherState.w74;
        cipherState.w74 = cipherState.w75 ^ cipherState.w74;
        cipherState.w76 = cipherState.w48 & ~cipherState.w76;
        cipherState.w76 = cipherState.w77 ^ cipherState.w76;
        cipherState.w76 = cipherState.w53 & ~cipherState.w76;
        cipherState.w76 = cipherState.w74 ^ cipherState.w76;
        cipherState.w76 = cipherState.w76 & ~cipherState.w59;
        cipherState.w76 = cipherState.w72 ^ cipherState.w76;
        cipherState.w78 = cipherState.w76 ^ cipherState.w78;
        // w76 becomes w78 | w79 here and is later XORed with the w20-based chain before the fold
        // into w166; w79 is never assigned in this circuit, so it acts as a fixed input.
        cipherState.w76 = cipherState.w78 | cipherState.w79;
        cipherState.w80 = cipherState.w80 & ~cipherState.w48;
        cipherState.w80 = cipherState.w61 ^ cipherState.w80;
        cipherState.w62 = cipherState.w80 ^ cipherState.w62;
        cipherState.w58 = cipherState.w62 ^ cipherState.w58;
        // Folds into w81; the updated w81 is read once more, masked by w131, further down.
        cipherState.w81 = cipherState.w58 ^ cipherState.w81;
        // Uses the w42 computed from the incoming w43 above, then feeds the chain that ends in the
        // XOR fold into w86.
        cipherState.w82 = cipherState.w82 & ~cipherState.w42;
        cipherState.w82 = cipherState.w83 & ~cipherState.w82;
        cipherState.w82 = cipherState.w84 ^ cipherState.w82;
        cipherState.w85 = cipherState.w82 ^ cipherState.w85;
        // Folds into w86. The following block is mostly steps of the form x & w86, x & ~w86 or x |
        // w86, so each result takes one value where a bit of w86 is set and another where it is
        // clear. w86 is folded again much later; no step in this block may move below that fold.
        cipherState.w86 = cipherState.w85 ^ cipherState.w86;
        cipherState.w85 = cipherState.w86 & ~cipherState.w87;
        cipherState.w85 = cipherState.w88 ^ cipherState.w85;
        cipherState.w82 = cipherState.w85 & ~cipherState.w89;
        // Overwrites w85 after the previous step read it into w82; the pair must stay in this
        // order.
        cipherState.w85 = cipherState.w89 | cipherState.w85;
        cipherState.w84 = cipherState.w90 ^ cipherState.w86;
        cipherState.w58 = cipherState.w84 & ~cipherState.w89;
        cipherState.w91 = cipherState.w84 ^ cipherState.w91;
        cipherState.w62 = cipherState.w92 ^ cipherState.w86;
        cipherState.w62 = cipherState.w62 & ~cipherState.w89;
        cipherState.w80 = cipherState.w86 & cipherState.w2;
        cipherState.w80 = cipherState.w88 ^ cipherState.w80;
        // Reads the incoming w93 in an OR with w86; w93 is then reused to hold other values
        // further down.
        cipherState.w93 = cipherState.w93 | cipherState.w86;
        cipherState.w93 = cipherState.w94 ^ cipherState.w93;
        cipherState.w95 = cipherState.w86 | cipherState.w95;
        cipherState.w95 = cipherState.w96 ^ cipherState.w95;
        cipherState.w95 = cipherState.w97 | cipherState.w95;
        cipherState.w96 = cipherState.w98 ^ cipherState.w86;
        cipherState.w99 = cipherState.w96 ^ cipherState.w99;
        cipherState.w96 = cipherState.w86 & ~cipherState.w2;
        cipherState.w96 = cipherState.w90 ^ cipherState.w96;
        cipherState.w100 = cipherState.w100 | cipherState.w86;
        cipherState.w100 = cipherState.w101 ^ cipherState.w100;
        cipherState.w94 = cipherState.w102 | cipherState.w86;
        cipherState.w94 = cipherState.w97 | cipherState.w94;
        cipherState.w61 = cipherState.w86 & cipherState.w88;
        // w61 and w72 become temporaries here; their earlier values were already consumed by the
        // steps that used them above.
        cipherState.w72 = cipherState.w61 & ~cipherState.w89;
        cipherState.w74 = cipherState.w86 & cipherState.w103;
        cipherState.w74 = cipherState.w103 ^ cipherState.w74;
        cipherState.w58 = cipherState.w74 ^ cipherState.w58;
        cipherState.w74 = cipherState.w86 & ~cipherState.w104;
        cipherState.w74 = cipherState.w88 ^ cipherState.w74;
        cipherState.w82 = cipherState.w74 ^ cipherState.w82;
        cipherState.w82 = cipherState.w105 | cipherState.w82;
        cipherState.w106 = cipherState.w86 & cipherState.w106;
        cipherState.w106 = cipherState.w107 ^ cipherState.w106;
        cipherState.w74 = cipherState.w108 & ~cipherState.w86;
        cipherState.w74 = cipherState.w109 ^ cipherState.w74;
        cipherState.w74 = cipherState.w74 & ~cipherState.w97;
        cipherState.w74 = cipherState.w110 ^ cipherState.w74;
        cipherState.w74 = cipherState.w111 & ~cipherState.w74;
        cipherState.w74 = cipherState.w99 ^ cipherState.w74;
        // Folds the w74 chain into w112. The new w112 then masks several chains through AND,
        // AND-NOT and OR in the w83 and w180 blocks.
        cipherState.w112 = cipherState.w74 ^ cipherState.w112;
        cipherState.w74 = cipherState.w86 & cipherState.w103;
        cipherState.w74 = cipherState.w74 & ~cipherState.w89;
        cipherState.w99 = cipherState.w86 & ~cipherState.w103;
        cipherState.w99 = cipherState.w88 ^ cipherState.w99;
        cipherState.w99 = cipherState.w99 & ~cipherState.w89;
        cipherState.w99 = cipherState.w96 ^ cipherState.w99;
        cipherState.w99 = cipherState.w99 & ~cipherState.w105;
        cipherState.w99 = cipherState.w80 ^ cipherState.w99;
        // Results are repeatedly masked by w113 or w105 with OR or AND-NOT. w113 is never assigned
        // in this circuit, so it acts as a fixed input, while w105 is read with its incoming value
        // until its own later fold.
        cipherState.w99 = cipherState.w113 | cipherState.w99;
        cipherState.w80 = cipherState.w86 & cipherState.w107;
        cipherState.w94 = cipherState.w80 ^ cipherState.w94;
        cipherState.w94 = cipherState.w111 & cipherState.w94;
        cipherState.w80 = cipherState.w86 & ~cipherState.w2;
        cipherState.w80 = cipherState.w114 ^ cipherState.w80;
        cipherState.w96 = cipherState.w89 | cipherState.w80;
        cipherState.w74 = cipherState.w80 ^ cipherState.w74;
        cipherState.w115 = cipherState.w115 | cipherState.w86;
        cipherState.w115 = cipherState.w116 ^ cipherState.w115;
        cipherState.w115 = cipherState.w115 & ~cipherState.w97;
        cipherState.w115 = cipherState.w93 ^ cipherState.w115;
        cipherState.w93 = cipherState.w86 & cipherState.w2;
        cipherState.w93 = cipherState.w114 ^ cipherState.w93;
        cipherState.w62 = cipherState.w93 ^ cipherState.w62;
        cipherState.w62 = cipherState.w105 | cipherState.w62;
        cipherState.w62 = cipherState.w58 ^ cipherState.w62;
        cipherState.w62 = cipherState.w62 | cipherState.w113;
        cipherState.w58 = cipherState.w86 & cipherState.w90;
        cipherState.w58 = cipherState.w114 ^ cipherState.w58;
        cipherState.w117 = cipherState.w86 & cipherState.w117;
        cipherState.w117 = cipherState.w118 ^ cipherState.w117;
        cipherState.w95 = cipherState.w117 ^ cipherState.w95;
        cipherState.w117 = cipherState.w86 & ~cipherState.w114;
        cipherState.w117 = cipherState.w90 ^ cipherState.w117;
        cipherState.w119 = cipherState.w117 ^ cipherState.w119;
        cipherState.w72 = cipherState.w117 ^ cipherState.w72;
        cipherState.w72 = cipherState.w72 & ~cipherState.w105;
        cipherState.w98 = cipherState.w98 | cipherState.w86;
        cipherState.w98 = cipherState.w118 ^ cipherState.w98;
        cipherState.w98 = cipherState.w97 | cipherState.w98;
        cipherState.w98 = cipherState.w100 ^ cipherState.w98;
        cipherState.w98 = cipherState.w111 & cipherState.w98;
        cipherState.w98 = cipherState.w95 ^ cipherState.w98;
        // Folds into w120 by XOR; w120 is not read again within this call.
        cipherState.w120 = cipherState.w98 ^ cipherState.w120;
        cipherState.w98 = cipherState.w86 & cipherState.w103;
        cipherState.w98 = cipherState.w104 ^ cipherState.w98;
        cipherState.w104 = cipherState.w89 & ~cipherState.w98;
        cipherState.w104 = cipherState.w117 ^ cipherState.w104;
        cipherState.w104 = cipherState.w104 & ~cipherState.w105;
        cipherState.w104 = cipherState.w74 ^ cipherState.w104;
        cipherState.w104 = cipherState.w113 | cipherState.w104;
        cipherState.w98 = cipherState.w89 | cipherState.w98;
        cipherState.w98 = cipherState.w61 ^ cipherState.w98;
        cipherState.w98 = cipherState.w105 | cipherState.w98;
        cipherState.w98 = cipherState.w119 ^ cipherState.w98;
        cipherState.w98 = cipherState.w98 & ~cipherState.w113;
        cipherState.w119 = cipherState.w86 & ~cipherState.w87;
        cipherState.w119 = cipherState.w89 | cipherState.w119;
        cipherState.w119 = cipherState.w58 ^ cipherState.w119;
        cipherState.w82 = cipherState.w119 ^ cipherState.w82;
        cipherState.w99 = cipherState.w82 ^ cipherState.w99;
        // Folds into w121, then w99 takes w121 ^ w79 for the w6-gated selections that follow.
        cipherState.w121 = cipherState.w99 ^ cipherState.w121;
        cipherState.w99 = cipherState.w121 ^ cipherState.w79;
        cipherState.w82 = cipherState.w99 & ~cipherState.w6;
        cipherState.w119 = cipherState.w79 & ~cipherState.w121;
        cipherState.w58 = cipherState.w119 & cipherState.w6;
        cipherState.w61 = cipherState.w79 & ~cipherState.w121;
        // With the next step this gives w74 = w121 ^ (w79 & w121), which equals w121 & ~w79.
        // Example: w121 = 1, w79 = 1 gives 1 ^ 1 = 0; w121 = 1, w79 = 0 gives 1.
        cipherState.w74 = cipherState.w79 & cipherState.w121;
        cipherState.w74 = cipherState.w121 ^ cipherState.w74;
        cipherState.w82 = cipherState.w74 ^ cipherState.w82;
        cipherState.w82 = cipherState.w41 & ~cipherState.w82;
        cipherState.w108 = cipherState.w86 & ~cipherState.w108;
        cipherState.w108 = cipherState.w107 ^ cipherState.w108;
        cipherState.w108 = cipherState.w97 | cipherState.w108;
        cipherState.w108 = cipherState.w106 ^ cipherState.w108;
        cipherState.w108 = cipherState.w111 & ~cipherState.w108;
        cipherState.w108 = cipherState.w115 ^ cipherState.w108;
        // Folds into w122. The block that follows combines the early w4/w6/w8 temporaries with
        // w122 and then gates them with w71 and w41, reading those temporaries before most of them
        // are reused.
        cipherState.w122 = cipherState.w108 ^ cipherState.w122;
        cipherState.w3 = cipherState.w3 & cipherState.w122;
        cipherState.w3 = cipherState.w10 ^ cipherState.w3;
        cipherState.w3 = cipherState.w71 & ~cipherState.w3;
        cipherState.w16 = cipherState.w122 | cipherState.w16;
        cipherState.w16 = cipherState.w10 ^ cipherState.w16;
        cipherState.w24 = cipherState.w16 ^ cipherState.w24;
        cipherState.w14 = cipherState.w14 & ~cipherState.w122;
        cipherState.w14 = cipherState.w20 ^ cipherState.w14;
        cipherState.w14 = cipherState.w71 & cipherState.w14;
        cipherState.w16 = cipherState.w17 & cipherState.w122;
        cipherState.w16 = cipherState.w12 ^ cipherState.w16;
        cipherState.w3 = cipherState.w16 ^ cipherState.w3;
        cipherState.w3 = cipherState.w41 & ~cipherState.w3;
        cipherState.w3 = cipherState.w24 ^ cipherState.w3;
        // Folds the finished w3 chain into w123. The new w123 later gates a group of AND-NOT steps
        // in the w28 block.
        cipherState.w123 = cipherState.w3 ^ cipherState.w123;
        cipherState.w3 = cipherState.w122 & cipherState.w20;
        cipherState.w3 = cipherState.w6 ^ cipherState.w3;
        cipherState.w26 = cipherState.w122 & ~cipherState.w26;
        cipherState.w26 = cipherState.w124 ^ cipherState.w26;
        cipherState.w26 = cipherState.w71 & ~cipherState.w26;
        cipherState.w22 = cipherState.w22 & cipherState.w122;
        cipherState.w22 = cipherState.w19 ^ cipherState.w22;
        cipherState.w22 = cipherState.w71 & ~cipherState.w22;
        cipherState.w22 = cipherState.w3 ^ cipherState.w22;
        cipherState.w3 = cipherState.w21 & cipherState.w122;
        cipherState.w3 = cipherState.w23 ^ cipherState.w3;
        cipherState.w3 = cipherState.w71 & cipherState.w3;
        cipherState.w23 = cipherState.w122 | cipherState.w6;
        cipherState.w23 = cipherState.w13 ^ cipherState.w23;
        cipherState.w19 = cipherState.w122 & ~cipherState.w13;
        cipherState.w19 = cipherState.w9 ^ cipherState.w19;
        cipherState.w19 = cipherState.w71 & cipherState.w19;
        cipherState.w19 = cipherState.w23 ^ cipherState.w19;
        cipherState.w25 = cipherState.w25 & ~cipherState.w122;
        cipherState.w25 = cipherState.w20 ^ cipherState.w25;
        cipherState.w17 = cipherState.w122 & ~cipherState.w17;
        cipherState.w17 = cipherState.w6 ^ cipherState.w17;
        cipherState.w26 = cipherState.w17 ^ cipherState.w26;
        cipherState.w26 = cipherState.w41 & ~cipherState.w26;
        cipherState.w26 = cipherState.w19 ^ cipherState.w26;
        // XORs w26 with w111 while w111 still holds its pre-call value; w111 is reassigned further
        // down in the w83 block, so this step must stay above it.
        cipherState.w26 = cipherState.w26 ^ cipherState.w111;
        cipherState.w15 = cipherState.w122 & ~cipherState.w15;
        cipherState.w15 = cipherState.w13 ^ cipherState.w15;
        cipherState.w14 = cipherState.w15 ^ cipherState.w14;
        cipherState.w7 = cipherState.w7 & cipherState.w122;
        cipherState.w7 = cipherState.w11 ^ cipherState.w7;
        cipherState.w3 = cipherState.w7 ^ cipherState.w3;
        cipherState.w3 = cipherState.w41 & ~cipherState.w3;
        cipherState.w3 = cipherState.w22 ^ cipherState.w3;
        // Folds into w125; w125 is not read again within this call.
        cipherState.w125 = cipherState.w3 ^ cipherState.w125;
        cipherState.w21 = cipherState.w21 & cipherState.w122;
        cipherState.w21 = cipherState.w18 ^ cipherState.w21;
        cipherState.w21 = cipherState.w71 & ~cipherState.w21;
        cipherState.w21 = cipherState.w25 ^ cipherState.w21;
        cipherState.w21 = cipherState.w41 & cipherState.w21;
        cipherState.w21 = cipherState.w14 ^ cipherState.w21;
        // Folds into w59. After this the updated w59 is used in the w48 and w53 blocks further
        // down, mostly as an OR or AND-NOT mask.
        cipherState.w59 = cipherState.w21 ^ cipherState.w59;
        cipherState.w101 = cipherState.w86 & ~cipherState.w101;
        cipherState.w101 = cipherState.w102 ^ cipherState.w101;
        cipherState.w101 = cipherState.w101 & ~cipherState.w97;
        cipherState.w102 = cipherState.w86 & ~cipherState.w103;
        cipherState.w102 = cipherState.w114 ^ cipherState.w102;
        cipherState.w102 = cipherState.w102 & cipherState.w89;
        cipherState.w102 = cipherState.w84 ^ cipherState.w102;
        cipherState.w84 = cipherState.w86 & ~cipherState.w2;
        cipherState.w84 = cipherState.w92 ^ cipherState.w84;
        cipherState.w96 = cipherState.w84 ^ cipherState.w96;
        cipherState.w72 = cipherState.w96 ^ cipherState.w72;
        cipherState.w98 = cipherState.w72 ^ cipherState.w98;
        // Folds into w43. All later reads of w43, such as the masks in the w83 block, see this
        // updated value.
        cipherState.w43 = cipherState.w98 ^ cipherState.w43;
        cipherState.w92 = cipherState.w86 & cipherState.w92;
        cipherState.w92 = cipherState.w103 ^ cipherState.w92;
        cipherState.w92 = cipherState.w89 | cipherState.w92;
        cipherState.w92 = cipherState.w80 ^ cipherState.w92;
        cipherState.w92 = cipherState.w92 & ~cipherState.w105;
        cipherState.w92 = cipherState.w102 ^ cipherState.w92;
        cipherState.w104 = cipherState.w92 ^ cipherState.w104;
        // Folds into w126, then derives w104 = w126 | w127 and w92 = w128 & ~w126 for later steps.
        cipherState.w126 = cipherState.w104 ^ cipherState.w126;
        cipherState.w104 = cipherState.w126 | cipherState.w127;
        cipherState.w92 = cipherState.w128 & ~cipherState.w126;
        cipherState.w87 = cipherState.w86 & ~cipherState.w87;
        cipherState.w87 = cipherState.w129 ^ cipherState.w87;
        cipherState.w85 = cipherState.w87 ^ cipherState.w85;
        cipherState.w85 = cipherState.w105 | cipherState.w85;
        cipherState.w85 = cipherState.w91 ^ cipherState.w85;
        cipherState.w62 = cipherState.w85 ^ cipherState.w62;
        // Folds into w130. The following block derives products of w130 with w66, w35, w4, w5 and
        // the table words w60, w63, w64 and w65, which are consumed by the w131 and w153 blocks.
        cipherState.w130 = cipherState.w62 ^ cipherState.w130;
        cipherState.w62 = cipherState.w130 & ~cipherState.w66;
        cipherState.w85 = cipherState.w130 & cipherState.w66;
        cipherState.w85 = cipherState.w35 ^ cipherState.w85;
        cipherState.w91 = cipherState.w130 & cipherState.w65;
        cipherState.w87 = cipherState.w130 & cipherState.w66;
        cipherState.w87 = cipherState.w51 ^ cipherState.w87;
        cipherState.w129 = cipherState.w4 & ~cipherState.w130;
        cipherState.w102 = cipherState.w130 & ~cipherState.w5;
        cipherState.w80 = cipherState.w130 & cipherState.w60;
        cipherState.w80 = cipherState.w65 ^ cipherState.w80;
        cipherState.w98 = cipherState.w130 & ~cipherState.w66;
        cipherState.w98 = cipherState.w65 ^ cipherState.w98;
        cipherState.w72 = cipherState.w130 & ~cipherState.w35;
        cipherState.w72 = cipherState.w51 ^ cipherState.w72;
        cipherState.w96 = cipherState.w64 ^ cipherState.w130;
        // With the next step this gives w114 = (w130 | w4) & ~w4, which equals w130 & ~w4.
        // Example: w130 = 1, w4 = 0 gives 1; w130 = 1, w4 = 1 gives 1 & 0 = 0.
        cipherState.w84 = cipherState.w130 | cipherState.w4;
        cipherState.w114 = cipherState.w84 & ~cipherState.w4;
        cipherState.w21 = cipherState.w5 | cipherState.w84;
        cipherState.w14 = cipherState.w84 & ~cipherState.w5;
        // With the next step w18 = w4 & ~(w130 & w4), which equals w4 & ~w130. Example: w4 = 1,
        // w130 = 1 gives 1 & ~1 = 0.
        cipherState.w25 = cipherState.w130 & cipherState.w4;
        cipherState.w18 = cipherState.w4 & ~cipherState.w25;
        cipherState.w3 = cipherState.w18 & ~cipherState.w5;
        cipherState.w22 = cipherState.w5 | cipherState.w18;
        cipherState.w7 = cipherState.w51 ^ cipherState.w130;
        cipherState.w11 = cipherState.w130 & cipherState.w66;
        cipherState.w15 = cipherState.w130 ^ cipherState.w4;
        cipherState.w13 = cipherState.w130 & ~cipherState.w65;
        cipherState.w13 = cipherState.w66 ^ cipherState.w13;
        cipherState.w64 = cipherState.w130 & ~cipherState.w64;
        cipherState.w64 = cipherState.w35 ^ cipherState.w64;
        cipherState.w19 = cipherState.w130 & cipherState.w60;
        cipherState.w19 = cipherState.w66 ^ cipherState.w19;
        cipherState.w17 = cipherState.w130 & ~cipherState.w4;
        cipherState.w17 = cipherState.w17 & ~cipherState.w5;
        cipherState.w20 = cipherState.w130 & cipherState.w63;
        cipherState.w20 = cipherState.w65 ^ cipherState.w20;
        cipherState.w23 = cipherState.w130 & cipherState.w66;
        cipherState.w23 = cipherState.w65 ^ cipherState.w23;
        // w65 is reused here after the w130 products finished reading the earlier w65.
        cipherState.w65 = cipherState.w86 & ~cipherState.w103;
        cipherState.w65 = cipherState.w110 ^ cipherState.w65;
        cipherState.w101 = cipherState.w65 ^ cipherState.w101;
        cipherState.w94 = cipherState.w101 ^ cipherState.w94;
        // Folds into w131. The block that follows masks the w130 products with w131 and w132, then
        // with w133, building the chains folded into w134, w135 and w136. w132 and w133 are never
        // assigned in this circuit, so they act as fixed inputs.
        cipherState.w131 = cipherState.w94 ^ cipherState.w131;
        cipherState.w94 = cipherState.w131 & ~cipherState.w66;
        cipherState.w94 = cipherState.w85 ^ cipherState.w94;
        cipherState.w19 = cipherState.w19 & ~cipherState.w131;
        cipherState.w19 = cipherState.w7 ^ cipherState.w19;
        cipherState.w7 = cipherState.w91 & ~cipherState.w131;
        cipherState.w7 = cipherState.w35 ^ cipherState.w7;
        cipherState.w7 = cipherState.w7 & ~cipherState.w132;
        cipherState.w20 = cipherState.w20 & ~cipherState.w131;
        cipherState.w20 = cipherState.w11 ^ cipherState.w20;
        cipherState.w51 = cipherState.w51 | cipherState.w131;
        cipherState.w51 = cipherState.w87 ^ cipherState.w51;
        cipherState.w51 = cipherState.w51 & ~cipherState.w132;
        cipherState.w87 = cipherState.w23 & ~cipherState.w131;
        cipherState.w87 = cipherState.w60 ^ cipherState.w87;
        cipherState.w87 = cipherState.w87 & ~cipherState.w132;
        cipherState.w60 = cipherState.w63 & ~cipherState.w131;
        cipherState.w60 = cipherState.w23 ^ cipherState.w60;
        cipherState.w60 = cipherState.w60 & ~cipherState.w132;
        cipherState.w60 = cipherState.w20 ^ cipherState.w60;
        cipherState.w60 = cipherState.w133 & ~cipherState.w60;
        cipherState.w20 = cipherState.w131 & ~cipherState.w66;
        cipherState.w20 = cipherState.w63 ^ cipherState.w20;
        cipherState.w63 = cipherState.w80 & ~cipherState.w131;
        cipherState.w63 = cipherState.w64 ^ cipherState.w63;
        cipherState.w87 = cipherState.w63 ^ cipherState.w87;
        cipherState.w87 = cipherState.w133 & ~cipherState.w87;
        cipherState.w63 = cipherState.w81 & ~cipherState.w131;
        cipherState.w64 = cipherState.w131 | cipherState.w96;
        cipherState.w64 = cipherState.w64 & ~cipherState.w132;
        cipherState.w72 = cipherState.w72 | cipherState.w131;
        cipherState.w72 = cipherState.w98 ^ cipherState.w72;
        cipherState.w72 = cipherState.w132 | cipherState.w72;
        cipherState.w72 = cipherState.w94 ^ cipherState.w72;
        cipherState.w60 = cipherState.w72 ^ cipherState.w60;
        // Folds into w134; w134 is not read again within this call.
        cipherState.w134 = cipherState.w60 ^ cipherState.w134;
        cipherState.w60 = cipherState.w131 & cipherState.w62;
        cipherState.w60 = cipherState.w60 & ~cipherState.w132;
        cipherState.w60 = cipherState.w20 ^ cipherState.w60;
        cipherState.w60 = cipherState.w133 & ~cipherState.w60;
        cipherState.w20 = cipherState.w13 & ~cipherState.w131;
        cipherState.w20 = cipherState.w85 ^ cipherState.w20;
        cipherState.w64 = cipherState.w20 ^ cipherState.w64;
        cipherState.w87 = cipherState.w64 ^ cipherState.w87;
        // Folds into w135, which later pairs with w38 and w105 in combination tables.
        cipherState.w135 = cipherState.w87 ^ cipherState.w135;
        cipherState.w91 = cipherState.w131 & ~cipherState.w91;
        cipherState.w91 = cipherState.w13 ^ cipherState.w91;
        cipherState.w7 = cipherState.w91 ^ cipherState.w7;
        cipherState.w96 = cipherState.w131 & ~cipherState.w96;
        cipherState.w96 = cipherState.w85 ^ cipherState.w96;
        cipherState.w51 = cipherState.w96 ^ cipherState.w51;
        cipherState.w51 = cipherState.w133 & ~cipherState.w51;
        cipherState.w51 = cipherState.w7 ^ cipherState.w51;
        // Folds into w136, which later pairs with w56 and w53 in the final blocks.
        cipherState.w136 = cipherState.w51 ^ cipherState.w136;
        cipherState.w62 = cipherState.w131 & cipherState.w62;
        cipherState.w62 = cipherState.w80 ^ cipherState.w62;
        cipherState.w62 = cipherState.w132 | cipherState.w62;
        cipherState.w62 = cipherState.w19 ^ cipherState.w62;
        cipherState.w60 = cipherState.w62 ^ cipherState.w60;
        // Folds into w137, then the next steps build combinations of w26 and w137. Example w26 =
        // 1, w137 = 0: w60 = 1, w62 = 1, w19 = 1, w80 = 1, w51 = 0, w7 = 0, w96 = 0.
        cipherState.w137 = cipherState.w60 ^ cipherState.w137;
        cipherState.w60 = cipherState.w26 | cipherState.w137;
        cipherState.w62 = cipherState.w26 ^ cipherState.w137;
        cipherState.w19 = cipherState.w26 & ~cipherState.w137;
        cipherState.w80 = cipherState.w19 | cipherState.w137;
        cipherState.w51 = cipherState.w137 & ~cipherState.w26;
        cipherState.w7 = cipherState.w137 & ~cipherState.w51;
        cipherState.w96 = cipherState.w137 & cipherState.w26;
        // Starts the chain folded into w142. That w142 value is kept until a step in the w83 block
        // XORs it into w169, before w142 is reassigned in the w180 block.
        cipherState.w138 = cipherState.w42 ^ cipherState.w138;
        cipherState.w139 = cipherState.w138 ^ cipherState.w139;
        cipherState.w139 = cipherState.w83 & ~cipherState.w139;
        cipherState.w139 = cipherState.w140 ^ cipherState.w139;
        cipherState.w141 = cipherState.w139 ^ cipherState.w141;
        cipherState.w142 = cipherState.w141 ^ cipherState.w142;
        cipherState.w141 = cipherState.w142 & ~cipherState.w97;
        cipherState.w139 = cipherState.w141 & ~cipherState.w143;
        cipherState.w141 = cipherState.w141 & ~cipherState.w143;
        cipherState.w140 = cipherState.w97 | cipherState.w142;
        // With the next step w138 = (w143 | w140) ^ w140, which equals w143 & ~w140. Example: w143
        // = 1, w140 = 0 gives 1; w143 = 1, w140 = 1 gives 1 ^ 1 = 0.
        cipherState.w138 = cipherState.w143 | cipherState.w140;
        cipherState.w138 = cipherState.w140 ^ cipherState.w138;
        cipherState.w144 = cipherState.w138 ^ cipherState.w144;
        cipherState.w144 = cipherState.w145 | cipherState.w144;
        cipherState.w138 = cipherState.w140 & ~cipherState.w97;
        cipherState.w138 = cipherState.w143 | cipherState.w138;
        cipherState.w141 = cipherState.w140 ^ cipherState.w141;
        // w111 still holds its pre-call value here and in the following w111-masked steps.
        cipherState.w141 = cipherState.w111 & ~cipherState.w141;
        cipherState.w141 = cipherState.w97 ^ cipherState.w141;
        cipherState.w146 = cipherState.w141 ^ cipherState.w146;
        cipherState.w146 = cipherState.w147 | cipherState.w146;
        cipherState.w141 = cipherState.w97 & ~cipherState.w142;
        cipherState.w148 = cipherState.w141 ^ cipherState.w148;
        cipherState.w148 = cipherState.w111 & cipherState.w148;
        cipherState.w144 = cipherState.w148 ^ cipherState.w144;
        cipherState.w144 = cipherState.w144 & ~cipherState.w147;
        cipherState.w148 = cipherState.w141 & ~cipherState.w143;
        cipherState.w148 = cipherState.w148 & ~cipherState.w111;
        cipherState.w148 = cipherState.w145 | cipherState.w148;
        cipherState.w141 = cipherState.w141 & ~cipherState.w143;
        cipherState.w141 = cipherState.w140 ^ cipherState.w141;
        cipherState.w149 = cipherState.w141 ^ cipherState.w149;
        cipherState.w149 = cipherState.w145 | cipherState.w149;
        cipherState.w141 = cipherState.w142 ^ cipherState.w97;
        cipherState.w42 = cipherState.w143 | cipherState.w141;
        cipherState.w42 = cipherState.w140 ^ cipherState.w42;
        cipherState.w85 = cipherState.w111 & ~cipherState.w42;
        cipherState.w139 = cipherState.w141 ^ cipherState.w139;
        cipherState.w139 = cipherState.w111 | cipherState.w139;
        cipherState.w91 = cipherState.w142 & cipherState.w97;
        cipherState.w150 = cipherState.w91 ^ cipherState.w150;
        cipherState.w150 = cipherState.w145 | cipherState.w150;
        cipherState.w13 = cipherState.w91 & ~cipherState.w143;
        cipherState.w13 = cipherState.w140 ^ cipherState.w13;
        cipherState.w13 = cipherState.w145 | cipherState.w13;
        // With the next step w87 = (w143 | w91) ^ w91, which equals w143 & ~w91. Example: w143 =
        // 0, w91 = 1 gives 1 ^ 1 = 0.
        cipherState.w87 = cipherState.w143 | cipherState.w91;
        cipherState.w87 = cipherState.w91 ^ cipherState.w87;
        cipherState.w151 = cipherState.w87 ^ cipherState.w151;
        cipherState.w151 = cipherState.w145 | cipherState.w151;
        cipherState.w87 = cipherState.w91 & cipherState.w111;
        cipherState.w64 = cipherState.w143 | cipherState.w91;
        cipherState.w64 = cipherState.w141 ^ cipherState.w64;
        cipherState.w87 = cipherState.w64 ^ cipherState.w87;
        cipherState.w148 = cipherState.w87 ^ cipherState.w148;
        cipherState.w87 = cipherState.w97 & ~cipherState.w91;
        cipherState.w64 = cipherState.w143 | cipherState.w87;
        cipherState.w64 = cipherState.w111 & ~cipherState.w64;
        cipherState.w20 = cipherState.w143 | cipherState.w87;
        cipherState.w20 = cipherState.w140 ^ cipherState.w20;
        cipherState.w64 = cipherState.w20 ^ cipherState.w64;
        cipherState.w13 = cipherState.w64 ^ cipherState.w13;
        cipherState.w13 = cipherState.w13 & ~cipherState.w147;
        cipherState.w138 = cipherState.w87 ^ cipherState.w138;
        cipherState.w152 = cipherState.w138 ^ cipherState.w152;
        cipherState.w150 = cipherState.w152 ^ cipherState.w150;
        cipherState.w146 = cipherState.w150 ^ cipherState.w146;
        // Folds into w153. The block that follows combines w153 with the w130 products and w5,
        // then gates with w66 and w8 before the folds into w38, w56 and w89.
        cipherState.w153 = cipherState.w146 ^ cipherState.w153;
        cipherState.w146 = cipherState.w114 ^ cipherState.w153;
        cipherState.w150 = cipherState.w5 | cipherState.w146;
        // With the next step w152 = w146 ^ (w146 & w5), which equals w146 & ~w5. Example: w146 =
        // 1, w5 = 1 gives 0.
        cipherState.w152 = cipherState.w146 & cipherState.w5;
        cipherState.w152 = cipherState.w146 ^ cipherState.w152;
        cipherState.w152 = cipherState.w66 & ~cipherState.w152;
        cipherState.w146 = cipherState.w153 & ~cipherState.w25;
        cipherState.w146 = cipherState.w84 ^ cipherState.w146;
        cipherState.w102 = cipherState.w146 ^ cipherState.w102;
        cipherState.w102 = cipherState.w66 & ~cipherState.w102;
        cipherState.w87 = cipherState.w153 & cipherState.w15;
        cipherState.w87 = cipherState.w84 ^ cipherState.w87;
        cipherState.w87 = cipherState.w5 | cipherState.w87;
        cipherState.w64 = cipherState.w153 & ~cipherState.w84;
        cipherState.w64 = cipherState.w129 ^ cipherState.w64;
        cipherState.w150 = cipherState.w64 ^ cipherState.w150;
        cipherState.w150 = cipherState.w66 & ~cipherState.w150;
        cipherState.w64 = cipherState.w153 & cipherState.w130;
        cipherState.w87 = cipherState.w64 ^ cipherState.w87;
        cipherState.w150 = cipherState.w87 ^ cipherState.w150;
        cipherState.w150 = cipherState.w8 & cipherState.w150;
        cipherState.w87 = cipherState.w153 & ~cipherState.w25;
        cipherState.w87 = cipherState.w129 ^ cipherState.w87;
        cipherState.w17 = cipherState.w87 ^ cipherState.w17;
        cipherState.w102 = cipherState.w17 ^ cipherState.w102;
        cipherState.w102 = cipherState.w8 & cipherState.w102;
        cipherState.w17 = cipherState.w153 & cipherState.w130;
        cipherState.w17 = cipherState.w4 ^ cipherState.w17;
        cipherState.w3 = cipherState.w17 ^ cipherState.w3;
        cipherState.w3 = cipherState.w66 & cipherState.w3;
        cipherState.w17 = cipherState.w153 & ~cipherState.w84;
        cipherState.w17 = cipherState.w114 ^ cipherState.w17;
        cipherState.w3 = cipherState.w17 ^ cipherState.w3;
        cipherState.w3 = cipherState.w8 & ~cipherState.w3;
        cipherState.w15 = cipherState.w153 & ~cipherState.w15;
        cipherState.w15 = cipherState.w25 ^ cipherState.w15;
        cipherState.w14 = cipherState.w15 ^ cipherState.w14;
        cipherState.w15 = cipherState.w153 & cipherState.w84;
        cipherState.w15 = cipherState.w18 ^ cipherState.w15;
        cipherState.w22 = cipherState.w15 ^ cipherState.w22;
        cipherState.w22 = cipherState.w66 & cipherState.w22;
        // Reads the w0 = w5 | w4 value set near the start; w0 has not been written since, and it
        // is overwritten a few steps later, so this is its only use.
        cipherState.w0 = cipherState.w15 ^ cipherState.w0;
        cipherState.w1 = cipherState.w0 ^ cipherState.w1;
        cipherState.w3 = cipherState.w1 ^ cipherState.w3;
        // XORs with the incoming w143, which is updated in place only in the w83 block, so this
        // step sees its pre-call value.
        cipherState.w3 = cipherState.w3 ^ cipherState.w143;
        cipherState.w1 = cipherState.w153 & cipherState.w130;
        cipherState.w1 = cipherState.w130 ^ cipherState.w1;
        cipherState.w1 = cipherState.w1 & cipherState.w5;
        cipherState.w1 = cipherState.w66 & ~cipherState.w1;
        cipherState.w1 = cipherState.w14 ^ cipherState.w1;
        // With the next step w14 = w84 ^ (w153 & ~w84), which equals w84 | w153. Example: w84 = 0,
        // w153 = 1 gives 0 ^ 1 = 1; w84 = 1 gives 1 regardless of w153.
        cipherState.w14 = cipherState.w153 & ~cipherState.w84;
        cipherState.w14 = cipherState.w84 ^ cipherState.w14;
        cipherState.w21 = cipherState.w14 ^ cipherState.w21;
        cipherState.w21 = cipherState.w66 & cipherState.w21;
        cipherState.w21 = cipherState.w8 & ~cipherState.w21;
        cipherState.w21 = cipherState.w1 ^ cipherState.w21;
        // Folds into w38. The three steps after it compute the same value w38 & ~w135 into w21, w1
        // and w14, because each copy is later changed separately: w14 and w21 by XOR with w171 and
        // w168, w1 by a mask with w28.
        cipherState.w38 = cipherState.w21 ^ cipherState.w38;
        cipherState.w21 = cipherState.w38 & ~cipherState.w135;
        cipherState.w1 = cipherState.w38 & ~cipherState.w135;
        cipherState.w14 = cipherState.w38 & ~cipherState.w135;
        // With the next step w84 = (w135 | w38) ^ w38, which equals w135 & ~w38. Example: w135 =
        // 1, w38 = 0 gives 1; w135 = 1, w38 = 1 gives 1 ^ 1 = 0.
        cipherState.w84 = cipherState.w135 | cipherState.w38;
        cipherState.w84 = cipherState.w38 ^ cipherState.w84;
        cipherState.w0 = cipherState.w135 | cipherState.w38;
        cipherState.w15 = cipherState.w153 & ~cipherState.w130;
        cipherState.w15 = cipherState.w114 ^ cipherState.w15;
        cipherState.w114 = cipherState.w15 ^ cipherState.w5;
        cipherState.w22 = cipherState.w114 ^ cipherState.w22;
        cipherState.w102 = cipherState.w22 ^ cipherState.w102;
        // Folds into w56, then builds combinations of w56 and w136. Example w56 = 1, w136 = 0:
        // w102 = 1, w22 = 0, w114 = 1, w18 = 0, w25 = 0, w17 = 1, w87 = 1.
        cipherState.w56 = cipherState.w102 ^ cipherState.w56;
        cipherState.w102 = cipherState.w136 | cipherState.w56;
        cipherState.w22 = cipherState.w56 & cipherState.w136;
        cipherState.w114 = cipherState.w56 ^ cipherState.w136;
        cipherState.w18 = cipherState.w136 & ~cipherState.w56;
        cipherState.w25 = cipherState.w136 & ~cipherState.w18;
        cipherState.w17 = cipherState.w56 & ~cipherState.w136;
        cipherState.w87 = cipherState.w136 | cipherState.w17;
        cipherState.w15 = cipherState.w5 | cipherState.w15;
        cipherState.w15 = cipherState.w146 ^ cipherState.w15;
        cipherState.w152 = cipherState.w15 ^ cipherState.w152;
        cipherState.w150 = cipherState.w152 ^ cipherState.w150;
        // Folds into w89; reads of w89 above this step used its pre-call value.
        cipherState.w89 = cipherState.w150 ^ cipherState.w89;
        cipherState.w138 = cipherState.w111 | cipherState.w138;
        cipherState.w138 = cipherState.w42 ^ cipherState.w138;
        cipherState.w138 = cipherState.w138 & ~cipherState.w145;
        cipherState.w91 = cipherState.w111 | cipherState.w91;
        cipherState.w151 = cipherState.w91 ^ cipherState.w151;
        cipherState.w151 = cipherState.w147 | cipherState.w151;
        cipherState.w151 = cipherState.w148 ^ cipherState.w151;
        // Folds into w83. The block that follows builds selections of w83 with w79, w154 and w78,
        // gated by w155 and w112; w154 and w155 are never assigned in this circuit, so they act as
        // fixed inputs.
        cipherState.w83 = cipherState.w151 ^ cipherState.w83;
        cipherState.w151 = cipherState.w83 & ~cipherState.w79;
        cipherState.w148 = cipherState.w151 & ~cipherState.w154;
        cipherState.w148 = cipherState.w83 ^ cipherState.w148;
        cipherState.w91 = cipherState.w78 | cipherState.w148;
        cipherState.w91 = cipherState.w83 ^ cipherState.w91;
        cipherState.w91 = cipherState.w155 | cipherState.w91;
        // w111 is reassigned for the first time here; all earlier reads used its pre-call value,
        // and from now on it is a temporary.
        cipherState.w111 = cipherState.w151 & ~cipherState.w78;
        cipherState.w42 = cipherState.w151 & ~cipherState.w78;
        cipherState.w156 = cipherState.w83 & ~cipherState.w156;
        cipherState.w156 = cipherState.w157 ^ cipherState.w156;
        cipherState.w157 = cipherState.w43 & cipherState.w156;
        cipherState.w150 = cipherState.w83 | cipherState.w158;
        cipherState.w150 = cipherState.w150 & ~cipherState.w43;
        cipherState.w150 = cipherState.w156 ^ cipherState.w150;
        cipherState.w156 = cipherState.w79 & ~cipherState.w83;
        cipherState.w152 = cipherState.w156 & ~cipherState.w154;
        cipherState.w15 = cipherState.w152 & ~cipherState.w78;
        cipherState.w152 = cipherState.w78 | cipherState.w152;
        cipherState.w159 = cipherState.w83 | cipherState.w159;
        cipherState.w159 = cipherState.w160 ^ cipherState.w159;
        cipherState.w157 = cipherState.w159 ^ cipherState.w157;
        cipherState.w159 = cipherState.w79 | cipherState.w83;
        cipherState.w146 = cipherState.w154 | cipherState.w159;
        // With the next step w129 = (w78 | w159) ^ w159, which equals w78 & ~w159. Example: w78 =
        // 1, w159 = 1 gives 0.
        cipherState.w129 = cipherState.w78 | cipherState.w159;
        cipherState.w129 = cipherState.w159 ^ cipherState.w129;
        cipherState.w64 = cipherState.w159 & ~cipherState.w154;
        cipherState.w64 = cipherState.w79 ^ cipherState.w64;
        cipherState.w42 = cipherState.w64 ^ cipherState.w42;
        cipherState.w42 = cipherState.w155 | cipherState.w42;
        cipherState.w64 = cipherState.w159 & ~cipherState.w154;
        cipherState.w20 = cipherState.w159 & ~cipherState.w154;
        cipherState.w140 = cipherState.w159 & ~cipherState.w83;
        cipherState.w72 = cipherState.w154 | cipherState.w140;
        cipherState.w72 = cipherState.w151 ^ cipherState.w72;
        cipherState.w94 = cipherState.w159 & ~cipherState.w154;
        cipherState.w94 = cipherState.w78 | cipherState.w94;
        cipherState.w161 = cipherState.w83 & cipherState.w161;
        cipherState.w161 = cipherState.w43 & ~cipherState.w161;
        cipherState.w98 = cipherState.w79 & cipherState.w83;
        cipherState.w23 = cipherState.w98 & ~cipherState.w154;
        cipherState.w23 = cipherState.w83 ^ cipherState.w23;
        cipherState.w11 = cipherState.w78 | cipherState.w23;
        cipherState.w23 = cipherState.w23 & cipherState.w78;
        cipherState.w23 = cipherState.w83 ^ cipherState.w23;
        cipherState.w23 = cipherState.w155 | cipherState.w23;
        cipherState.w101 = cipherState.w83 & ~cipherState.w98;
        cipherState.w65 = cipherState.w154 | cipherState.w101;
        cipherState.w65 = cipherState.w159 ^ cipherState.w65;
        cipherState.w152 = cipherState.w65 ^ cipherState.w152;
        cipherState.w91 = cipherState.w152 ^ cipherState.w91;
        cipherState.w20 = cipherState.w101 ^ cipherState.w20;
        cipherState.w76 = cipherState.w20 ^ cipherState.w76;
        cipherState.w76 = cipherState.w76 & ~cipherState.w155;
        cipherState.w76 = cipherState.w129 ^ cipherState.w76;
        cipherState.w76 = cipherState.w112 & ~cipherState.w76;
        cipherState.w15 = cipherState.w98 ^ cipherState.w15;
        cipherState.w129 = cipherState.w98 & ~cipherState.w154;
        cipherState.w129 = cipherState.w156 ^ cipherState.w129;
        cipherState.w156 = cipherState.w154 | cipherState.w83;
        cipherState.w156 = cipherState.w159 ^ cipherState.w156;
        cipherState.w156 = cipherState.w78 & ~cipherState.w156;
        cipherState.w156 = cipherState.w83 ^ cipherState.w156;
        cipherState.w156 = cipherState.w156 & ~cipherState.w155;
        cipherState.w162 = cipherState.w162 & ~cipherState.w83;
        cipherState.w163 = cipherState.w83 & cipherState.w163;
        cipherState.w163 = cipherState.w164 ^ cipherState.w163;
        cipherState.w163 = cipherState.w43 & cipherState.w163;
        cipherState.w163 = cipherState.w165 ^ cipherState.w163;
        cipherState.w163 = cipherState.w78 | cipherState.w163;
        cipherState.w163 = cipherState.w157 ^ cipherState.w163;
        // Folds into w48 for the second time. Later reads, such as the masks in the final w53
        // block, see this new value.
        cipherState.w48 = cipherState.w163 ^ cipherState.w48;
        cipherState.w163 = cipherState.w48 & ~cipherState.w25;
        cipherState.w163 = cipherState.w56 ^ cipherState.w163;
        cipherState.w163 = cipherState.w59 | cipherState.w163;
        cipherState.w157 = cipherState.w48 & ~cipherState.w17;
        cipherState.w165 = cipherState.w79 ^ cipherState.w83;
        cipherState.w164 = cipherState.w165 & ~cipherState.w154;
        cipherState.w164 = cipherState.w98 ^ cipherState.w164;
        cipherState.w11 = cipherState.w164 ^ cipherState.w11;
        cipherState.w23 = cipherState.w11 ^ cipherState.w23;
        cipherState.w146 = cipherState.w165 ^ cipherState.w146;
        cipherState.w94 = cipherState.w146 ^ cipherState.w94;
        cipherState.w42 = cipherState.w94 ^ cipherState.w42;
        cipherState.w76 = cipherState.w42 ^ cipherState.w76;
        // Folds into w166, then builds w166-gated selections of the w26/w137 combinations.
        // Example: w76 = w26 ^ (w166 & w26) equals w26 & ~w166, so w26 = 1, w166 = 1 gives 0.
        cipherState.w166 = cipherState.w76 ^ cipherState.w166;
        cipherState.w76 = cipherState.w166 & cipherState.w26;
        cipherState.w76 = cipherState.w26 ^ cipherState.w76;
        cipherState.w42 = cipherState.w60 ^ cipherState.w166;
        cipherState.w94 = cipherState.w166 & cipherState.w26;
        cipherState.w94 = cipherState.w137 ^ cipherState.w94;
        cipherState.w146 = cipherState.w166 & cipherState.w51;
        cipherState.w11 = cipherState.w166 & ~cipherState.w26;
        cipherState.w11 = cipherState.w26 ^ cipherState.w11;
        cipherState.w164 = cipherState.w166 & cipherState.w137;
        cipherState.w164 = cipherState.w51 ^ cipherState.w164;
        cipherState.w98 = cipherState.w166 & cipherState.w19;
        cipherState.w98 = cipherState.w80 ^ cipherState.w98;
        cipherState.w80 = cipherState.w166 & cipherState.w80;
        cipherState.w80 = cipherState.w96 ^ cipherState.w80;
        cipherState.w159 = cipherState.w166 & ~cipherState.w62;
        cipherState.w159 = cipherState.w51 ^ cipherState.w159;
        cipherState.w20 = cipherState.w166 & ~cipherState.w26;
        cipherState.w20 = cipherState.w137 ^ cipherState.w20;
        cipherState.w101 = cipherState.w166 & ~cipherState.w26;
        cipherState.w101 = cipherState.w19 ^ cipherState.w101;
        cipherState.w152 = cipherState.w166 & cipherState.w62;
        cipherState.w152 = cipherState.w62 ^ cipherState.w152;
        cipherState.w65 = cipherState.w166 & ~cipherState.w60;
        cipherState.w65 = cipherState.w96 ^ cipherState.w65;
        cipherState.w96 = cipherState.w166 & cipherState.w26;
        cipherState.w96 = cipherState.w19 ^ cipherState.w96;
        cipherState.w19 = cipherState.w165 & ~cipherState.w154;
        cipherState.w19 = cipherState.w151 ^ cipherState.w19;
        cipherState.w111 = cipherState.w19 ^ cipherState.w111;
        cipherState.w111 = cipherState.w111 & ~cipherState.w155;
        cipherState.w111 = cipherState.w112 & ~cipherState.w111;
        cipherState.w19 = cipherState.w78 | cipherState.w165;
        cipherState.w19 = cipherState.w148 ^ cipherState.w19;
        cipherState.w19 = cipherState.w19 & ~cipherState.w155;
        cipherState.w19 = cipherState.w15 ^ cipherState.w19;
        cipherState.w19 = cipherState.w112 & cipherState.w19;
        cipherState.w19 = cipherState.w91 ^ cipherState.w19;
        // Folds into w167; w167 is not read again within this call.
        cipherState.w167 = cipherState.w19 ^ cipherState.w167;
        cipherState.w64 = cipherState.w165 ^ cipherState.w64;
        cipherState.w64 = cipherState.w78 | cipherState.w64;
        cipherState.w64 = cipherState.w72 ^ cipherState.w64;
        cipherState.w156 = cipherState.w64 ^ cipherState.w156;
        cipherState.w111 = cipherState.w156 ^ cipherState.w111;
        // Folds into w145; its earlier reads in the w142 block used the pre-call value.
        cipherState.w145 = cipherState.w111 ^ cipherState.w145;
        cipherState.w168 = cipherState.w168 & ~cipherState.w83;
        cipherState.w169 = cipherState.w83 & cipherState.w169;
        cipherState.w169 = cipherState.w43 & cipherState.w169;
        cipherState.w170 = cipherState.w83 & ~cipherState.w170;
        cipherState.w170 = cipherState.w171 ^ cipherState.w170;
        cipherState.w170 = cipherState.w43 & cipherState.w170;
        cipherState.w170 = cipherState.w162 ^ cipherState.w170;
        cipherState.w170 = cipherState.w78 | cipherState.w170;
        cipherState.w172 = cipherState.w83 & cipherState.w172;
        cipherState.w172 = cipherState.w173 ^ cipherState.w172;
        cipherState.w172 = cipherState.w43 & cipherState.w172;
        cipherState.w172 = cipherState.w168 ^ cipherState.w172;
        cipherState.w172 = cipherState.w78 | cipherState.w172;
        cipherState.w172 = cipherState.w150 ^ cipherState.w172;
        // Folds into w86 for the second time; the earlier w86-gated block already ran with the
        // previous value.
        cipherState.w86 = cipherState.w172 ^ cipherState.w86;
        cipherState.w172 = cipherState.w78 | cipherState.w83;
        cipherState.w172 = cipherState.w129 ^ cipherState.w172;
        cipherState.w172 = cipherState.w155 | cipherState.w172;
        cipherState.w174 = cipherState.w83 & ~cipherState.w174;
        cipherState.w174 = cipherState.w175 ^ cipherState.w174;
        cipherState.w175 = cipherState.w154 | cipherState.w83;
        cipherState.w175 = cipherState.w78 | cipherState.w175;
        cipherState.w175 = cipherState.w140 ^ cipherState.w175;
        cipherState.w172 = cipherState.w175 ^ cipherState.w172;
        cipherState.w172 = cipherState.w112 & ~cipherState.w172;
        cipherState.w172 = cipherState.w23 ^ cipherState.w172;
        // Folds into w105, then builds combinations of w105, w38 and w135 for the w28 block.
        // Example w105 = 1, w38 = 0: w175 = 1, w168 = 0, w171 = 1, w162 = w135.
        cipherState.w105 = cipherState.w172 ^ cipherState.w105;
        cipherState.w172 = cipherState.w38 | cipherState.w105;
        cipherState.w23 = cipherState.w135 | cipherState.w172;
        cipherState.w172 = cipherState.w135 | cipherState.w172;
        cipherState.w172 = cipherState.w105 ^ cipherState.w172;
        cipherState.w175 = cipherState.w105 ^ cipherState.w38;
        cipherState.w140 = cipherState.w135 | cipherState.w175;
        cipherState.w129 = cipherState.w175 & ~cipherState.w135;
        cipherState.w150 = cipherState.w175 ^ cipherState.w135;
        cipherState.w168 = cipherState.w38 & ~cipherState.w105;
        cipherState.w173 = cipherState.w38 & ~cipherState.w168;
        cipherState.w173 = cipherState.w135 | cipherState.w173;
        cipherState.w173 = cipherState.w168 ^ cipherState.w173;
        cipherState.w21 = cipherState.w168 ^ cipherState.w21;
        cipherState.w129 = cipherState.w168 ^ cipherState.w129;
        cipherState.w162 = cipherState.w105 & cipherState.w38;
        cipherState.w162 = cipherState.w162 ^ cipherState.w135;
        cipherState.w171 = cipherState.w105 & ~cipherState.w38;
        cipherState.w111 = cipherState.w38 | cipherState.w171;
        cipherState.w140 = cipherState.w111 ^ cipherState.w140;
        cipherState.w111 = cipherState.w111 & ~cipherState.w135;
        cipherState.w111 = cipherState.w105 ^ cipherState.w111;
        cipherState.w156 = cipherState.w135 | cipherState.w171;
        cipherState.w156 = cipherState.w175 ^ cipherState.w156;
        cipherState.w175 = cipherState.w171 & ~cipherState.w135;
        cipherState.w14 = cipherState.w171 ^ cipherState.w14;
        cipherState.w176 = cipherState.w83 & ~cipherState.w176;
        cipherState.w176 = cipherState.w128 ^ cipherState.w176;
        cipherState.w176 = cipherState.w43 & ~cipherState.w176;
        cipherState.w176 = cipherState.w174 ^ cipherState.w176;
        cipherState.w170 = cipherState.w176 ^ cipherState.w170;
        // Folds into w28. The block that follows selects among the w38/w105/w135 combinations
        // using w28 and gates the results with w123.
        cipherState.w28 = cipherState.w170 ^ cipherState.w28;
        cipherState.w172 = cipherState.w172 & ~cipherState.w28;
        cipherState.w172 = cipherState.w150 ^ cipherState.w172;
        cipherState.w170 = cipherState.w84 & cipherState.w28;
        cipherState.w170 = cipherState.w0 ^ cipherState.w170;
        cipherState.w170 = cipherState.w123 & ~cipherState.w170;
        cipherState.w111 = cipherState.w28 | cipherState.w111;
        cipherState.w1 = cipherState.w28 & ~cipherState.w1;
        cipherState.w1 = cipherState.w140 ^ cipherState.w1;
        cipherState.w84 = cipherState.w84 & cipherState.w28;
        cipherState.w84 = cipherState.w23 ^ cipherState.w84;
        cipherState.w170 = cipherState.w84 ^ cipherState.w170;
        cipherState.w84 = cipherState.w168 & ~cipherState.w28;
        cipherState.w84 = cipherState.w168 ^ cipherState.w84;
        cipherState.w84 = cipherState.w123 & ~cipherState.w84;
        cipherState.w84 = cipherState.w1 ^ cipherState.w84;
        cipherState.w156 = cipherState.w28 & ~cipherState.w156;
        cipherState.w156 = cipherState.w150 ^ cipherState.w156;
        cipherState.w0 = cipherState.w28 & ~cipherState.w0;
        cipherState.w0 = cipherState.w129 ^ cipherState.w0;
        cipherState.w0 = cipherState.w123 & ~cipherState.w0;
        cipherState.w0 = cipherState.w111 ^ cipherState.w0;
        cipherState.w168 = cipherState.w28 & ~cipherState.w168;
        cipherState.w168 = cipherState.w105 ^ cipherState.w168;
        cipherState.w168 = cipherState.w123 & ~cipherState.w168;
        cipherState.w168 = cipherState.w172 ^ cipherState.w168;
        // XORs w28 into w173 in place; the w173 used by the following chain must include this
        // term.
        cipherState.w173 = cipherState.w173 ^ cipherState.w28;
        cipherState.w172 = cipherState.w28 & ~cipherState.w162;
        cipherState.w172 = cipherState.w105 ^ cipherState.w172;
        cipherState.w172 = cipherState.w172 & cipherState.w123;
        cipherState.w172 = cipherState.w173 ^ cipherState.w172;
        cipherState.w162 = cipherState.w28 | cipherState.w162;
        cipherState.w162 = cipherState.w150 ^ cipherState.w162;
        cipherState.w162 = cipherState.w123 & ~cipherState.w162;
        cipherState.w150 = cipherState.w38 | cipherState.w28;
        cipherState.w14 = cipherState.w14 & cipherState.w28;
        cipherState.w14 = cipherState.w21 ^ cipherState.w14;
        cipherState.w14 = cipherState.w123 & ~cipherState.w14;
        cipherState.w14 = cipherState.w156 ^ cipherState.w14;
        cipherState.w156 = cipherState.w28 & ~cipherState.w38;
        cipherState.w175 = cipherState.w175 & cipherState.w28;
        cipherState.w175 = cipherState.w38 ^ cipherState.w175;
        cipherState.w162 = cipherState.w175 ^ cipherState.w162;
        cipherState.w175 = cipherState.w28 & ~cipherState.w38;
        cipherState.w177 = cipherState.w83 & cipherState.w177;
        cipherState.w177 = cipherState.w178 ^ cipherState.w177;
        cipherState.w169 = cipherState.w177 ^ cipherState.w169;
        cipherState.w169 = cipherState.w169 & ~cipherState.w78;
        cipherState.w160 = cipherState.w83 & ~cipherState.w160;
        cipherState.w160 = cipherState.w179 ^ cipherState.w160;
        cipherState.w161 = cipherState.w160 ^ cipherState.w161;
        cipherState.w169 = cipherState.w161 ^ cipherState.w169;
        // XORs in w142 as set in the w142 block; w142 is reassigned only below, so this order must
        // hold.
        cipherState.w169 = cipherState.w169 ^ cipherState.w142;
        // Updates w143 in place from w142 and w141; the earlier XOR of w143 into w3 used the
        // pre-call value.
        cipherState.w143 = cipherState.w142 & ~cipherState.w143;
        cipherState.w143 = cipherState.w141 ^ cipherState.w143;
        cipherState.w139 = cipherState.w143 ^ cipherState.w139;
        cipherState.w138 = cipherState.w139 ^ cipherState.w138;
        cipherState.w13 = cipherState.w138 ^ cipherState.w13;
        // Folds into w180. The block that follows builds selections of w180 with w121, w79 and w6,
        // gated by w41 and w112, leading to the folds into w103, w32, w181 and w53.
        cipherState.w180 = cipherState.w13 ^ cipherState.w180;
        cipherState.w13 = cipherState.w121 & ~cipherState.w180;
        cipherState.w138 = cipherState.w79 & cipherState.w13;
        cipherState.w139 = cipherState.w180 & cipherState.w121;
        cipherState.w141 = cipherState.w79 & cipherState.w139;
        cipherState.w141 = cipherState.w13 ^ cipherState.w141;
        cipherState.w141 = cipherState.w6 | cipherState.w141;
        cipherState.w13 = cipherState.w121 | cipherState.w180;
        cipherState.w13 = cipherState.w79 & ~cipherState.w13;
        cipherState.w13 = cipherState.w13 & cipherState.w6;
        cipherState.w13 = cipherState.w99 ^ cipherState.w13;
        cipherState.w99 = cipherState.w180 & ~cipherState.w121;
        cipherState.w142 = cipherState.w79 & cipherState.w99;
        // With the previous step w142 = w99 ^ (w79 & w99), which equals w99 & ~w79. Example: w99 =
        // 1, w79 = 0 gives 1.
        cipherState.w142 = cipherState.w99 ^ cipherState.w142;
        cipherState.w142 = cipherState.w142 & cipherState.w6;
        cipherState.w138 = cipherState.w99 ^ cipherState.w138;
        cipherState.w161 = cipherState.w6 | cipherState.w138;
        cipherState.w138 = cipherState.w138 & cipherState.w6;
        cipherState.w99 = cipherState.w121 | cipherState.w99;
        cipherState.w160 = cipherState.w79 & cipherState.w99;
        cipherState.w160 = cipherState.w139 ^ cipherState.w160;
        cipherState.w138 = cipherState.w160 ^ cipherState.w138;
        cipherState.w99 = cipherState.w99 ^ cipherState.w79;
        cipherState.w99 = cipherState.w6 & cipherState.w99;
        cipherState.w99 = cipherState.w74 ^ cipherState.w99;
        cipherState.w99 = cipherState.w41 & ~cipherState.w99;
        cipherState.w74 = cipherState.w180 & ~cipherState.w6;
        cipherState.w74 = cipherState.w119 ^ cipherState.w74;
        cipherState.w74 = cipherState.w41 & ~cipherState.w74;
        cipherState.w74 = cipherState.w138 ^ cipherState.w74;
        cipherState.w74 = cipherState.w74 & ~cipherState.w112;
        cipherState.w138 = cipherState.w180 ^ cipherState.w121;
        cipherState.w58 = cipherState.w138 ^ cipherState.w58;
        cipherState.w58 = cipherState.w41 & cipherState.w58;
        cipherState.w58 = cipherState.w13 ^ cipherState.w58;
        cipherState.w13 = cipherState.w79 & ~cipherState.w138;
        cipherState.w13 = cipherState.w121 ^ cipherState.w13;
        // Computes w6 | w13 into both w119 and w13 because each copy is then changed separately:
        // w13 by XOR with w160, w119 by XOR with w61.
        cipherState.w119 = cipherState.w6 | cipherState.w13;
        cipherState.w13 = cipherState.w6 | cipherState.w13;
        cipherState.w160 = cipherState.w79 & ~cipherState.w138;
        cipherState.w160 = cipherState.w180 ^ cipherState.w160;
        cipherState.w13 = cipherState.w160 ^ cipherState.w13;
        cipherState.w13 = cipherState.w41 & ~cipherState.w13;
        cipherState.w13 = cipherState.w161 ^ cipherState.w13;
        cipherState.w13 = cipherState.w13 & ~cipherState.w112;
        cipherState.w161 = cipherState.w79 & ~cipherState.w138;
        cipherState.w161 = cipherState.w6 | cipherState.w161;
        cipherState.w139 = cipherState.w79 & ~cipherState.w180;
        cipherState.w139 = cipherState.w138 ^ cipherState.w139;
        cipherState.w139 = cipherState.w139 ^ cipherState.w6;
        cipherState.w61 = cipherState.w180 ^ cipherState.w61;
        cipherState.w141 = cipherState.w61 ^ cipherState.w141;
        cipherState.w82 = cipherState.w141 ^ cipherState.w82;
        cipherState.w13 = cipherState.w82 ^ cipherState.w13;
        // Folds into w103, then masks w94 with the new w103.
        cipherState.w103 = cipherState.w13 ^ cipherState.w103;
        cipherState.w94 = cipherState.w94 & ~cipherState.w103;
        cipherState.w13 = cipherState.w41 & cipherState.w61;
        cipherState.w13 = cipherState.w139 ^ cipherState.w13;
        cipherState.w74 = cipherState.w13 ^ cipherState.w74;
        // Folds into w32, then builds combinations of w32, w28 and w38. Example: w140 = w32 ^ (w32
        // & ~w38) equals w32 & w38, so w32 = 1, w38 = 0 gives 0.
        cipherState.w32 = cipherState.w74 ^ cipherState.w32;
        cipherState.w74 = cipherState.w32 ^ cipherState.w28;
        cipherState.w13 = cipherState.w38 | cipherState.w32;
        cipherState.w13 = cipherState.w74 ^ cipherState.w13;
        cipherState.w139 = cipherState.w32 & ~cipherState.w28;
        cipherState.w82 = cipherState.w139 & ~cipherState.w38;
        cipherState.w141 = cipherState.w139 & ~cipherState.w38;
        cipherState.w179 = cipherState.w28 | cipherState.w139;
        cipherState.w177 = cipherState.w179 & ~cipherState.w38;
        cipherState.w178 = cipherState.w179 & ~cipherState.w38;
        cipherState.w178 = cipherState.w28 ^ cipherState.w178;
        cipherState.w175 = cipherState.w139 ^ cipherState.w175;
        cipherState.w21 = cipherState.w139 & ~cipherState.w38;
        cipherState.w21 = cipherState.w28 ^ cipherState.w21;
        cipherState.w173 = cipherState.w32 | cipherState.w28;
        cipherState.w150 = cipherState.w173 ^ cipherState.w150;
        cipherState.w173 = cipherState.w32 & ~cipherState.w38;
        cipherState.w111 = cipherState.w28 & ~cipherState.w32;
        cipherState.w141 = cipherState.w111 ^ cipherState.w141;
        cipherState.w129 = cipherState.w28 & ~cipherState.w111;
        cipherState.w177 = cipherState.w129 ^ cipherState.w177;
        cipherState.w1 = cipherState.w38 | cipherState.w129;
        cipherState.w1 = cipherState.w111 ^ cipherState.w1;
        cipherState.w23 = cipherState.w111 & ~cipherState.w38;
        cipherState.w23 = cipherState.w179 ^ cipherState.w23;
        cipherState.w179 = cipherState.w111 ^ cipherState.w38;
        cipherState.w140 = cipherState.w32 & ~cipherState.w38;
        cipherState.w140 = cipherState.w32 ^ cipherState.w140;
        cipherState.w176 = cipherState.w32 & cipherState.w28;
        cipherState.w176 = cipherState.w176 & ~cipherState.w38;
        cipherState.w176 = cipherState.w129 ^ cipherState.w176;
        cipherState.w119 = cipherState.w61 ^ cipherState.w119;
        cipherState.w119 = cipherState.w41 & cipherState.w119;
        cipherState.w161 = cipherState.w61 ^ cipherState.w161;
        cipherState.w119 = cipherState.w161 ^ cipherState.w119;
        cipherState.w119 = cipherState.w119 | cipherState.w112;
        cipherState.w119 = cipherState.w58 ^ cipherState.w119;
        // Folds into w181; w181 is not read again within this call.
        cipherState.w181 = cipherState.w119 ^ cipherState.w181;
        cipherState.w119 = cipherState.w79 & cipherState.w180;
        cipherState.w119 = cipherState.w138 ^ cipherState.w119;
        cipherState.w138 = cipherState.w6 & cipherState.w119;
        cipherState.w138 = cipherState.w61 ^ cipherState.w138;
        cipherState.w99 = cipherState.w138 ^ cipherState.w99;
        cipherState.w119 = cipherState.w6 & ~cipherState.w119;
        cipherState.w119 = cipherState.w160 ^ cipherState.w119;
        cipherState.w119 = cipherState.w41 & cipherState.w119;
        cipherState.w119 = cipherState.w142 ^ cipherState.w119;
        cipherState.w119 = cipherState.w112 | cipherState.w119;
        cipherState.w119 = cipherState.w99 ^ cipherState.w119;
        // Folds into w53. The final block selects among the w56/w136 combinations using w53, gates
        // the results with the updated w48 and masks them with the updated w59.
        cipherState.w53 = cipherState.w119 ^ cipherState.w53;
        // With the next step w119 = w136 ^ (w53 & w136), which equals w136 & ~w53. Example: w136 =
        // 1, w53 = 1 gives 0; w136 = 1, w53 = 0 gives 1.
        cipherState.w119 = cipherState.w53 & cipherState.w136;
        cipherState.w119 = cipherState.w136 ^ cipherState.w119;
        cipherState.w119 = cipherState.w48 & ~cipherState.w119;
        cipherState.w99 = cipherState.w53 & cipherState.w17;
        cipherState.w99 = cipherState.w136 ^ cipherState.w99;
        // Computes the same w48 & ~w99 into w142 and w99 because w99 is only read as this product
        // afterwards, while w142 keeps it for later use.
        cipherState.w142 = cipherState.w48 & ~cipherState.w99;
        cipherState.w99 = cipherState.w48 & ~cipherState.w99;
        cipherState.w160 = cipherState.w136 ^ cipherState.w53;
        cipherState.w160 = cipherState.w48 & ~cipherState.w160;
        cipherState.w138 = cipherState.w53 & cipherState.w114;
        cipherState.w138 = cipherState.w114 ^ cipherState.w138;
        cipherState.w61 = cipherState.w48 & ~cipherState.w53;
        cipherState.w58 = cipherState.w53 & cipherState.w136;
        cipherState.w58 = cipherState.w25 ^ cipherState.w58;
        cipherState.w58 = cipherState.w48 & ~cipherState.w58;
        cipherState.w161 = cipherState.w53 & ~cipherState.w17;
        cipherState.w161 = cipherState.w18 ^ cipherState.w161;
        cipherState.w61 = cipherState.w161 ^ cipherState.w61;
        cipherState.w119 = cipherState.w161 ^ cipherState.w119;
        cipherState.w119 = cipherState.w119 & ~cipherState.w59;
        cipherState.w161 = cipherState.w53 & ~cipherState.w136;
        cipherState.w161 = cipherState.w18 ^ cipherState.w161;
        cipherState.w161 = cipherState.w48 & cipherState.w161;
        cipherState.w129 = cipherState.w53 & cipherState.w18;
        cipherState.w129 = cipherState.w18 ^ cipherState.w129;
        cipherState.w174 = cipherState.w53 & ~cipherState.w18;
        cipherState.w174 = cipherState.w56 ^ cipherState.w174;
        cipherState.w160 = cipherState.w174 ^ cipherState.w160;
        cipherState.w160 = cipherState.w160 & ~cipherState.w59;
        cipherState.w102 = cipherState.w53 & ~cipherState.w102;
        cipherState.w102 = cipherState.w102 & ~cipherState.w48;
        cipherState.w102 = cipherState.w59 | cipherState.w102;
        cipherState.w102 = cipherState.w61 ^ cipherState.w102;
        cipherState.w61 = cipherState.w53 & cipherState.w56;
        cipherState.w61 = cipherState.w25 ^ cipherState.w61;
        cipherState.w61 = cipherState.w48 & ~cipherState.w61;
        cipherState.w174 = cipherState.w53 & cipherState.w136;
        cipherState.w174 = cipherState.w48 & ~cipherState.w174;
        cipherState.w174 = cipherState.w138 ^ cipherState.w174;
        cipherState.w174 = cipherState.w174 & ~cipherState.w59;
        // The last chain combines w171 with w157 from the w48 step in the w83 block and folds it
        // into w163, which had been formed there as w59 | w163-chain.
        cipherState.w171 = cipherState.w53 & ~cipherState.w18;
        cipherState.w171 = cipherState.w136 ^ cipherState.w171;
        cipherState.w157 = cipherState.w171 ^ cipherState.w157;
        cipherState.w163 = cipherState.w157 ^ cipherState.w163;
    }
}
