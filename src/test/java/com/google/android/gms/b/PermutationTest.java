/*
 * Checks each permutation against outputs recorded for a fixed, deterministic fill of every word,
 * then checks the contracts around it: a null state fails only when permute runs, the byte buffers
 * are ignored, and the example's two value spellings agree. fill builds a fresh state for each
 * test, so no test sees another's mutations. words reads a bank back by field name into an array
 * that assertArrayEquals can compare in order. runExample runs PermutationExample.main and returns
 * what it printed.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

/**
 * The recorded arrays hold only for the exact values fill assigns, so any change to fill's formula
 * or range invalidates both.
 */
public class PermutationTest {
    /** The s-words after one StatePermutation of a state filled by fill, recorded once. */
    private static final long[] S_WORDS = {
        0x1107a44128016251L, 0xe4dfc52aca6057c6L, 0x2a100a4b115892baL, 0xa3da067e30d5a3d9L,
        0x535cb67e0f7f6fefL, 0xfe86fed3864bacafL, 0xbcca6d5d81d8bc48L, 0x1080114284063200L,
        0x2b2e049b8d700ccdL, 0xecb85bbad7fe8da6L, 0x1940004a6c3001c1L, 0xb39cce52c918d7c6L,
        0xb728636377f57905L, 0x9ea05fd2a04e1a5bL, 0x27379a6df5f8c569L, 0x9d2aa92010064201L,
        0x2000401247f88ca4L, 0xecb84bb257fe8ca6L, 0x79b521a9aea8abe0L, 0x5cdb53b83c8b283cL,
        0x5928ad2e4095a192L, 0xb905605c05b21044L, 0x00088c0640150012L, 0x736ae31d6e461e0dL,
        0x3a028b206d75b5fbL, 0x3b413a40ea391d4fL, 0xd67cbee12fe1d7c5L, 0x5280884214651041L,
        0x6026a1017625f7f4L, 0x6002a0015020c520L, 0x99d84fc697b4cb76L, 0xf4a6e153f66ff7ffL,
        0x2240101ec6389dacL, 0xeffef7affbdfff3fL, 0xddbfafe138076253L, 0xf38414cffa85c5d8L,
        0x0000000050204100L, 0x0c3beb30057a2a27L, 0x00088c0640150012L, 0x00088c0640150012L,
        0xf519f86ee2385b72L, 0x83f98d0e0ca95ed1L, 0x19012a4000000003L, 0x2725106da5f80168L,
        0x19012a4000000003L, 0xffa04e45ae3ff17aL, 0x27910a3413ad855aL, 0x489e4c815d41c005L,
        0x7aa6ff93f627ffffL, 0x850d3ff45bd6b82fL, 0xa4fe77abfb8ff73eL, 0xffbc5fffffffcdfeL,
        0xf22370481cf5ed3bL, 0xee02bec100488c20L, 0x20020100c0000218L, 0x8ed97bab9c41ba62L,
        0x7a86fe93d623edafL, 0x0f017bd5bc95b83bL, 0xc1be9c50c8d11697L, 0xc1175d003af3b568L,
        0x516f7aecd40a0d16L, 0xefa6f4a65354892bL, 0xcfa4b0a613548901L, 0x2c15e81951e98155L,
        0x1a845e928603288fL, 0x6a22bf8120049e70L, 0xa4984a92577e0c26L, 0x409220314890be20L,
        0x8fd97bffbcd5ba7bL, 0xedd43b463808b20aL, 0x592021280080a180L, 0x00088c0640150012L,
        0xfea6ffd3a64fbeffL, 0x0008080240140002L, 0xea1c505a94eff4ecL, 0xe23ad8d24f720477L,
        0x04ba9ca3da4daf98L, 0x4401c14462845012L, 0x609516dbe95929d6L, 0x386d309eb1a927daL,
        0x10a44112a60732dfL, 0x000000200e0008a0L, 0x020c0419053008ccL, 0xccbd5fe9bea7a572L,
        0x6d334b82c8ce5713L, 0x1102f00886a0c721L, 0x0e2123049c248840L, 0x0149517d40e5234dL,
        0xf28289c3ff659759L, 0xe402a04100488420L, 0x59c205eb7c3063c1L, 0x02fe119efc23ebecL,
        0x7192b29ac1584b87L, 0x6e60edf842d8eb03L, 0x54cda58fbbee87e0L, 0xf3051f493b3903f5L,
        0x2c3dec3951eba177L, 0x2f7412bc39cdfc1fL, 0x1aa05f92f0265b5bL, 0x6be3062f3862f449L,
        0xd93743d561bdb524L, 0x899c8c29b00d1781L, 0x84240140766d73d4L, 0xe4c0ed15358ce49dL,
        0x5154b24c00686344L, 0x4244dd18b62d23c9L, 0xecb81bbad15e0986L, 0x30a281028005224aL,
        0x27e6623b6cba8172L, 0x0a201f8070245b50L, 0x38454127b0964930L, 0xd67cbae12fe0c545L,
        0xfdbfeff37fffeef7L, 0x0020010020041250L, 0x0a001e8050204900L, 0xeef3c7a15701fa82L,
        0x482c16d785e6d3baL, 0x1100a04c00606300L, 0xb0ea934ec0d5224aL, 0x002a001880000889L,
        0x364cec48e136b5f0L, 0x70a6e113a607b6ffL, 0xa2def5d9a8141a2cL, 0xa0020181eb008718L,
        0x9ea45fd2a64f3adfL, 0x1d164f9703de9661L, 0xdd01ae6100040013L, 0x020c0419053008ccL,
        0x4200800000400001L, 0xbd2aa932515e4a85L, 0x6626f4204040002bL, 0x32d23d5f21b276e9L,
        0x409506c128012052L, 0x6a26bf817625fff4L, 0x0022000080000001L, 0x40d2b0354890be20L,
        0x6a06be815621eda4L, 0x0e248551ad2b379fL, 0x024816120117040fL, 0x1308a47e0f776fabL,
        0x7192e29247f8cea7L, 0xbd2ab93ad15e4b85L, 0xbd2ffd7bffffeff5L, 0xecbd0ff3795f28d6L,
        0xddbfbfe9b8076353L, 0x0000100880000100L, 0xffffbffffe3fffffL, 0xad8679445d7abbadL,
        0xa03a45a9eb8aa73aL, 0x52b8cc6a14ef3063L, 0xeff6ffe67b5cbb2bL, 0x2f25be5cf884af95L,
        0xebd43fa36fff7774L, 0x8220105c88c4b678L
    };

    /** The w-words after one CipherStatePermutation of a state filled by fill, recorded once. */
    private static final long[] W_WORDS = {
        0x139da0392e5ff3e4L, 0xef5fb3fe8dcdfb6eL, 0xdaa66d2c7ddf743fL, 0xd4e88eb646d996a7L,
        0x376ee35efd5cec3dL, 0xb54cda58fbbee87eL, 0x538454127b096493L, 0x4010042c30034a02L,
        0x8ff34785799e5cbdL, 0x54e61716021528aeL, 0xfcffb7df86d7b8aeL, 0xf43ade7ff9d3eedbL,
        0x8b114081798a5411L, 0xef5fb3f88dccfb6aL, 0x1393a551fdffe629L, 0x701600f38746c600L,
        0x9f72419279187c3dL, 0x011403803d000404L, 0xc0a280468255a380L, 0x02cf3ee799dcc59bL,
        0xd890262cb45b5a22L, 0xd3bba179addefdeaL, 0x0248783100824830L, 0xd3bb813fad1ffce4L,
        0x1e1450f83d984130L, 0x0248783100824830L, 0x60324c3f7983eadaL, 0xa2599a4a87559c2dL,
        0xd31ba178addef96aL, 0x025e3a22e77502deL, 0x28b7bd766a05068bL, 0xc6ef372fe94f82a0L,
        0xc3bb813f8d0dfce4L, 0x035e2aa2e7e47acaL, 0xa3cb9e7e805bf401L, 0x9c06806b662286f5L,
        0x291cc0a48f1c20b4L, 0x7c3c1188e50e6b1eL, 0x3e479386ac1f6a24L, 0x1af29eb164f6ff65L,
        0x4c10e004061b2038L, 0xdc0538ca6d247bc6L, 0xb8826219c458fa68L, 0xa105fdb03b7968d7L,
        0x4d91759361154bb2L, 0x082409741cb27864L, 0x0c2f590e5eacc7dbL, 0xaa66d2c7ddf743f0L,
        0x9f529e4490ce2d82L, 0xe6d5c63adc8c3c1aL, 0x6af0c00a80284450L, 0x0c88b04004081421L,
        0x02023c9108092111L, 0x7e1cc52627ac0d25L, 0xfdeb26da5900a883L, 0xf2c19e4a96f41ceeL,
        0x035c7bb13d824c34L, 0xd8919406d6e01cc2L, 0x9f12064090c82c82L, 0xe3ee3e1bbf691c44L,
        0x6cbafc7f7d8bfefbL, 0x9f02864490cc2982L, 0x2caaf8534d88b4f9L, 0x014400205889c895L,
        0x7e95d6bb8f5fe706L, 0xd010062cb0534a02L, 0xc1f66fe79598d5a1L, 0xa2438bbb8f1b35bdL,
        0xa4f3ceff4f1371a9L, 0xbf739b6adf7634ecL, 0xe162c2724da869d3L, 0x7d9800bac4fbc4f9L,
        0xff762f5556a11bf5L, 0xbc092f9ecb87de12L, 0x10a0204720d3058eL, 0xf8782311ca1cd63cL,
        0x200240194000ea48L, 0x34e71684c8b1ce66L, 0x8163794cd8fedc73L, 0x715609f7c746c690L,
        0x0428984a09804e91L, 0xd1c5616c5b8dc997L, 0x00a0000100000480L, 0x44b694f283fefd42L,
        0x7bd19e875c5ec170L, 0x10450027b0964920L, 0xdd168d53136f0af3L, 0xc3fefbf7bfd7efb4L,
        0x0149517d40e5234dL, 0x9c292fb1627f4e6eL, 0x3db844f03f7a1b77L, 0xe6ec3ee7d0da85abL,
        0x98b4146000800200L, 0xdaebee506eeb8d5bL, 0x08a8884a04080600L, 0xfc356eecd14c296cL,
        0x601244357003a04aL, 0x913c9902ba83800aL, 0x6c9af47d740bfe6bL, 0x1d00060010080002L,
        0xe1f939d7cd5386a3L, 0xb42ada53c9d0a4d9L, 0xdc06603bafd29666L, 0x574337841991d9b9L,
        0x7bfcdebfff7fffd5L, 0xaa041ec657b38d7fL, 0xbf671a41b34c4818L, 0xbf675a41b36c58dcL,
        0x70cc9933333bf368L, 0xfbd64db4b2015106L, 0x9a0dc76e314bcd1bL, 0x1000204020d2010aL,
        0xf4a324386d1f72baL, 0x74b4349aaf2b415aL, 0xc1b683c6bf55a784L, 0x48899912832fba58L,
        0x4f5aa1c72d0ab599L, 0xf5b804f07ff019e7L, 0x8bc9953a2b9fadc3L, 0x0010c0640014a3a3L,
        0x2449a640cbe8cd91L, 0x9c1f75305cb32836L, 0x746be5131bf26d7fL, 0xe8cf9d6bd188189eL,
        0x41166f93275e9641L, 0x003eb4ef7776cc6fL, 0x6140421dff69f5d5L, 0x1bbcdcbfa53e0a80L,
        0xb9f4567924888695L, 0x80a200408051a280L, 0xeb3361a0e8bde878L, 0xde93655d2766034aL,
        0x32d23d5f21b276e9L, 0xd109b718a0fcf2feL, 0x0bafba467795ae1dL, 0x7c01b4525f9fc888L,
        0xc2eaf87782d7ebb0L, 0x4c98b46c340b5e23L, 0x81a202c09851a280L, 0x00a0000700010484L,
        0x020381068c0d6824L, 0x10a0204120d2058aL, 0x1d00060010080002L, 0x152889472366c94aL,
        0x87a8a0c2286043cbL, 0xa18459fb34227554L, 0x0408904000000401L, 0x78125f3d970fbc24L,
        0x409690f2835ee402L, 0x3bb76bffdc7bcbfeL, 0x2ce4128100000680L, 0x04a0940000b83942L,
        0x288260114408b068L, 0xcffcf6435994fc13L, 0xcb96b350121920b7L, 0x69ce2d0991639cccL,
        0xc118207801c0914aL, 0x62b4211327b1ce17L, 0x44749a360f43110bL, 0xdc98b664b45b1423L,
        0x1c00808400864113L, 0x9c128444804c2580L, 0x7ec592872c1f63e4L, 0x9d5adeec985eb3e1L,
        0x48902424340b1022L, 0x35e09d0544b83bd2L, 0xd4389e66b9d30493L, 0xd6a8df5c113da853L,
        0x6cc1b85325bb25d9L, 0x7e986ec0e2ddfdf7L, 0x7ecf97efffbf7fedL, 0xfcf6bd57a77fe795L,
        0x91538bc48bcd43daL, 0xc1b80039010094c0L, 0x1c10008000128202L, 0xc1b8207f01c195ceL,
        0x020381008c0c6820L, 0x02a3a1418ccc6daaL, 0x12a38101ac1e6ca0L, 0x2e47b3c68ccd6b2eL,
        0xf44c40e1244cc7a3L, 0x6193e1dff21a8df2L
    };

    /** Gives every word sN and wN the value (N + 1) * 0x9E3779B97F4A7C15. */
    private static CipherState fill() throws Exception {
        // The state starts all zero, and the loop below overwrites every field, so no default
        // value leaks into the recorded results.
        final CipherState state = new CipherState();
        // i runs from 0 to 181, covering every w index, and the s-words are reached inside the
        // same loop.
        for (int i = 0; i <= 181; i++) {
            // (i + 1) is promoted to long, and the product wraps modulo 2^64 without error; for
            // example, i = 0 gives 0x9E3779B97F4A7C15, while i = 1 gives 0x13C6EF372FE94F82A
            // truncated to 0x3C6EF372FE94F82A.
            final long value = (i + 1) * 0x9E3779B97F4A7C15L;
            // The guard keeps the lookup inside s1 to s154, since "s0" or "s155" would throw
            // NoSuchFieldException; as a result sN and wN hold the same value for each N from 1 to
            // 154.
            if (i >= 1 && i <= 154) {
                CipherState.class.getDeclaredField("s" + i).setLong(state, value);
            }
            CipherState.class.getDeclaredField("w" + i).setLong(state, value);
        }
        return state;
    }

    /**
     * Returns the words named prefix+first through prefix+last, inclusive at both ends, so element
     * k holds word first + k.
     */
    private static long[] words(final CipherState state, final char prefix, final int first,
            final int last) throws Exception {
        // The length is inclusive: 's' with 1 to 154 gives 154 elements, and 'w' with 0 to 181
        // gives 182.
        final long[] words = new long[last - first + 1];
        for (int i = first; i <= last; i++) {
            // The leading "" forces string concatenation; without it, char + int is integer
            // addition, and 's' + 1 would give 116 instead of "s1".
            words[i - first] = CipherState.class.getDeclaredField("" + prefix + i).getLong(state);
        }
        return words;
    }

    /**
     * Only the s-words are compared, so this test says nothing about what StatePermutation does to
     * the w-words.
     */
    @Test
    public void statePermutationMixesTheSWords() throws Exception {
        final CipherState state = fill();
        final Permutation permutation = new StatePermutation(state);
        // Null buffers are accepted here because, as the buffer test shows, permute never touches
        // them.
        permutation.permute(null, null);
        assertArrayEquals(S_WORDS, words(state, 's', 1, 154));
    }

    /**
     * Compares all 182 w-words, from w0 to w181, against the recorded array.
     */
    @Test
    public void cipherStatePermutationMixesTheWWords() throws Exception {
        final CipherState state = fill();
        final Permutation permutation = new CipherStatePermutation(state);
        permutation.permute(null, null);
        assertArrayEquals(W_WORDS, words(state, 'w', 0, 181));
    }

    /**
     * Both permutations are constructed with a null state without throwing, so a null state goes
     * unnoticed until permute runs.
     */
    @Test
    public void aNullStateFailsOnlyAtPermute() {
        final Permutation[] permutations = {
            new StatePermutation(null), new CipherStatePermutation(null)
        };
        for (final Permutation permutation : permutations) {
            try {
                // Real buffers are passed so that the NullPointerException can only come from the
                // missing state.
                permutation.permute(new byte[8], new byte[8]);
                // fail throws AssertionError, which the NullPointerException catch below does not
                // swallow, so a permute that returns normally fails the test.
                fail("permute on a null state must throw");
            } catch (final NullPointerException expected) {
                // the constructor stored null; the first field read fails
            }
        }
    }

    /**
     * The two permutations run in the same order as PermutationExample, one after the other on one
     * state; matching both recorded arrays means that running either one did not change the
     * other's result for this input.
     */
    @Test
    public void theBuffersAreNeitherReadNorWritten() throws Exception {
        final CipherState state = fill();
        final byte[] input = {1, 2, 3, 4, 5, 6, 7, 8};
        // The output buffer is deliberately shorter than the input; a permute that copied input
        // into output would throw or alter it, and either would fail the test.
        final byte[] output = {-1, -2, -3, -4};
        new StatePermutation(state).permute(input, output);
        new CipherStatePermutation(state).permute(input, output);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, input);
        assertArrayEquals(new byte[] {-1, -2, -3, -4}, output);
        // StatePermutation ran on this state before CipherStatePermutation, yet the s-words must
        // still equal the recorded array, so CipherStatePermutation left them as they were.
        assertArrayEquals(S_WORDS, words(state, 's', 1, 154));
        assertArrayEquals(W_WORDS, words(state, 'w', 0, 181));
    }

    /**
     * Swaps System.out for an in-memory stream for one call to main and returns the captured text.
     */
    private static String runExample(final String... args) throws Exception {
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and the shared "UTF-8" charset make the bytes read back below match what
        // println wrote.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            PermutationExample.main(args);
        } finally {
            // Restoring in finally keeps System.out pointing at the console for later tests, even
            // when main throws.
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    /**
     * "-1" goes through Long.decode, while "0xffffffffffffffff" goes through
     * Long.parseUnsignedLong, because Long.decode would throw NumberFormatException on a hex value
     * above Long.MAX_VALUE; both spellings set all 64 bits, so the printed output of the two runs
     * must be identical.
     */
    @Test
    public void theExampleReadsAWordWithItsTopBitSetAsItPrintsIt() throws Exception {
        assertEquals(runExample("s1=-1", "w0=-1"),
            runExample("s1=0xffffffffffffffff", "w0=0xffffffffffffffff"));
    }
}
