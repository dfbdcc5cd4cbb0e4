/*
 * Supplies fixed Android-side values through three independent members: a singleton ValueProvider
 * whose getCounter returns an int taken from an external call chain, a helper that builds an
 * ExoPlayer DataSpec pointing at an RTP address on the wildcard host with a chosen port, and a
 * lookup that turns a list position into a localized title string resource. The members share no
 * state and need no particular call order. The two static helpers work without the singleton, and
 * every call computes its result afresh rather than reading a cached value.
 */
package o;

import android.content.Context;
import android.net.Uri;

import app.garreren.azkar.R;

import com.google.android.gms.internal.measurement.ia_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import s8.Registry;
import s8.ValueProvider;

import com.google.android.exoplayer2.upstream.DataSpec;

import com.google.android.exoplayer2.util.Util;

/**
 * Holds no instance fields, so every instance behaves the same and one shared copy can serve all
 * ValueProvider callers.
 */
public final class AzkarStrings implements ValueProvider {
    /**
     * Created once during class initialization, before any caller can reach it, and reused
     * wherever this provider is needed.
     */
    public static final AzkarStrings instance = new AzkarStrings();

    /**
     * Queries the external chain on every call and stores nothing here, so each call reflects
     * whatever that chain returns at that moment.
     */
    @Override
    public Object getCounter() {
        List list = Registry.entries;
        // Whatever h() returns is cast to int and then auto-boxed because the method returns
        // Object, so the value handed back is an Integer and callers should unbox it as one.
        return (int) ia_2.u.a().h();
    }

    public static DataSpec createRtpUri(int i) {
        return new DataSpec(Uri.parse(Util.formatInvariant(
                "%s:%d",
                "rtp://0.0.0.0",
                i
        )));
    }

    // Maps a zero-based index to its title; unknown indices give an empty string.
    public static String getAzkarTitle(Context context, int i) {
        // Rejects a null context with an exception that names the parameter before any lookup, so
        // a missing context fails here and not inside getString.
        Intrinsics.checkNotNullParameter(context, "context");
        // Each case n returns the resource azkar_title_ followed by n + 1 written as three
        // zero-padded digits. The suffix is therefore one-based while the index is zero-based. The
        // mapped indices run from 0 through 133, which is 134 titles in all.
        switch (i) {
            // Index 0 maps to suffix 001. getString resolves the text for the context's current
            // configuration, such as its locale, so the same index can give different text under
            // another configuration.
            case 0:
                return context.getString(R.string.azkar_title_001);
            case 1:
                return context.getString(R.string.azkar_title_002);
            case 2:
                return context.getString(R.string.azkar_title_003);
            case 3:
                return context.getString(R.string.azkar_title_004);
            case 4:
                return context.getString(R.string.azkar_title_005);
            case 5:
                return context.getString(R.string.azkar_title_006);
            case 6:
                return context.getString(R.string.azkar_title_007);
            case 7:
                return context.getString(R.string.azkar_title_008);
            case 8:
                return context.getString(R.string.azkar_title_009);
            // Index 9 is where the suffix reaches two digits: 9 + 1 = 10 gives azkar_title_010,
            // with one leading zero instead of two.
            case 9:
                return context.getString(R.string.azkar_title_010);
            case 10:
                return context.getString(R.string.azkar_title_011);
            case 11:
                return context.getString(R.string.azkar_title_012);
            case 12:
                return context.getString(R.string.azkar_title_013);
            case 13:
                return context.getString(R.string.azkar_title_014);
            case 14:
                return context.getString(R.string.azkar_title_015);
            case 15:
                return context.getString(R.string.azkar_title_016);
            case 16:
                return context.getString(R.string.azkar_title_017);
            case 17:
                return context.getString(R.string.azkar_title_018);
            case 18:
                return context.getString(R.string.azkar_title_019);
            case 19:
                return context.getString(R.string.azkar_title_020);
            case 20:
                return context.getString(R.string.azkar_title_021);
            case 21:
                return context.getString(R.string.azkar_title_022);
            case 22:
                return context.getString(R.string.azkar_title_023);
            case 23:
                return context.getString(R.string.azkar_title_024);
            case 24:
                return context.getString(R.string.azkar_title_025);
            case 25:
                return context.getString(R.string.azkar_title_026);
            case 26:
                return context.getString(R.string.azkar_title_027);
            case 27:
                return context.getString(R.string.azkar_title_028);
            case 28:
                return context.getString(R.string.azkar_title_029);
            case 29:
                return context.getString(R.string.azkar_title_030);
            case 30:
                return context.getString(R.string.azkar_title_031);
            case 31:
                return context.getString(R.string.azkar_title_032);
            case 32:
                return context.getString(R.string.azkar_title_033);
            case 33:
                return context.getString(R.string.azkar_title_034);
            case 34:
                return context.getString(R.string.azkar_title_035);
            // The cases run in strict ascending order with no gaps, so each index from 0 to 133
            // hits exactly one case. Inserting a title in the middle means renumbering every later
            // case so that each suffix stays at index + 1.
            case 35:
                return context.getString(R.string.azkar_title_036);
            case 36:
                return context.getString(R.string.azkar_title_037);
            case 37:
                return context.getString(R.string.azkar_title_038);
            case 38:
                return context.getString(R.string.azkar_title_039);
            case 39:
                return context.getString(R.string.azkar_title_040);
            case 40:
                return context.getString(R.string.azkar_title_041);
            case 41:
                return context.getString(R.string.azkar_title_042);
            case 42:
                return context.getString(R.string.azkar_title_043);
            case 43:
                return context.getString(R.string.azkar_title_044);
            case 44:
                return context.getString(R.string.azkar_title_045);
            case 45:
                return context.getString(R.string.azkar_title_046);
            case 46:
                return context.getString(R.string.azkar_title_047);
            case 47:
                return context.getString(R.string.azkar_title_048);
            case 48:
                return context.getString(R.string.azkar_title_049);
            case 49:
                return context.getString(R.string.azkar_title_050);
            case 50:
                return context.getString(R.string.azkar_title_051);
            case 51:
                return context.getString(R.string.azkar_title_052);
            case 52:
                return context.getString(R.string.azkar_title_053);
            case 53:
                return context.getString(R.string.azkar_title_054);
            // A mid-range example: index 54 gives 54 + 1 = 55, written azkar_title_055.
            case 54:
                return context.getString(R.string.azkar_title_055);
            case 55:
                return context.getString(R.string.azkar_title_056);
            case 56:
                return context.getString(R.string.azkar_title_057);
            case 57:
                return context.getString(R.string.azkar_title_058);
            case 58:
                return context.getString(R.string.azkar_title_059);
            case 59:
                return context.getString(R.string.azkar_title_060);
            case 60:
                return context.getString(R.string.azkar_title_061);
            case 61:
                return context.getString(R.string.azkar_title_062);
            case 62:
                return context.getString(R.string.azkar_title_063);
            case 63:
                return context.getString(R.string.azkar_title_064);
            case 64:
                return context.getString(R.string.azkar_title_065);
            case 65:
                return context.getString(R.string.azkar_title_066);
            case 66:
                return context.getString(R.string.azkar_title_067);
            case 67:
                return context.getString(R.string.azkar_title_068);
            case 68:
                return context.getString(R.string.azkar_title_069);
            case 69:
                return context.getString(R.string.azkar_title_070);
            case 70:
                return context.getString(R.string.azkar_title_071);
            case 71:
                return context.getString(R.string.azkar_title_072);
            case 72:
                return context.getString(R.string.azkar_title_073);
            case 73:
                return context.getString(R.string.azkar_title_074);
            case 74:
                return context.getString(R.string.azkar_title_075);
            case 75:
                return context.getString(R.string.azkar_title_076);
            case 76:
                return context.getString(R.string.azkar_title_077);
            case 77:
                return context.getString(R.string.azkar_title_078);
            case 78:
                return context.getString(R.string.azkar_title_079);
            case 79:
                return context.getString(R.string.azkar_title_080);
            case 80:
                return context.getString(R.string.azkar_title_081);
            case 81:
                return context.getString(R.string.azkar_title_082);
            case 82:
                return context.getString(R.string.azkar_title_083);
            case 83:
                return context.getString(R.string.azkar_title_084);
            case 84:
                return context.getString(R.string.azkar_title_085);
            case 85:
                return context.getString(R.string.azkar_title_086);
            case 86:
                return context.getString(R.string.azkar_title_087);
            case 87:
                return context.getString(R.string.azkar_title_088);
            case 88:
                return context.getString(R.string.azkar_title_089);
            case 89:
                return context.getString(R.string.azkar_title_090);
            case 90:
                return context.getString(R.string.azkar_title_091);
            case 91:
                return context.getString(R.string.azkar_title_092);
            case 92:
                return context.getString(R.string.azkar_title_093);
            case 93:
                return context.getString(R.string.azkar_title_094);
            case 94:
                return context.getString(R.string.azkar_title_095);
            case 95:
                return context.getString(R.string.azkar_title_096);
            case 96:
                return context.getString(R.string.azkar_title_097);
            case 97:
                return context.getString(R.string.azkar_title_098);
            case 98:
                return context.getString(R.string.azkar_title_099);
            // Index 99 is the first whose suffix needs no padding: 99 + 1 = 100 gives
            // azkar_title_100.
            case 99:
                return context.getString(R.string.azkar_title_100);
            case 100:
                return context.getString(R.string.azkar_title_101);
            case 101:
                return context.getString(R.string.azkar_title_102);
            case 102:
                return context.getString(R.string.azkar_title_103);
            case 103:
                return context.getString(R.string.azkar_title_104);
            case 104:
                return context.getString(R.string.azkar_title_105);
            case 105:
                return context.getString(R.string.azkar_title_106);
            case 106:
                return context.getString(R.string.azkar_title_107);
            case 107:
                return context.getString(R.string.azkar_title_108);
            case 108:
                return context.getString(R.string.azkar_title_109);
            case 109:
                return context.getString(R.string.azkar_title_110);
            case 110:
                return context.getString(R.string.azkar_title_111);
            case 111:
                return context.getString(R.string.azkar_title_112);
            case 112:
                return context.getString(R.string.azkar_title_113);
            case 113:
                return context.getString(R.string.azkar_title_114);
            case 114:
                return context.getString(R.string.azkar_title_115);
            case 115:
                return context.getString(R.string.azkar_title_116);
            case 116:
                return context.getString(R.string.azkar_title_117);
            case 117:
                return context.getString(R.string.azkar_title_118);
            case 118:
                return context.getString(R.string.azkar_title_119);
            case 119:
                return context.getString(R.string.azkar_title_120);
            case 120:
                return context.getString(R.string.azkar_title_121);
            case 121:
                return context.getString(R.string.azkar_title_122);
            case 122:
                return context.getString(R.string.azkar_title_123);
            case 123:
                return context.getString(R.string.azkar_title_124);
            case 124:
                return context.getString(R.string.azkar_title_125);
            case 125:
                return context.getString(R.string.azkar_title_126);
            case 126:
                return context.getString(R.string.azkar_title_127);
            case 127:
                return context.getString(R.string.azkar_title_128);
            case 128:
                return context.getString(R.string.azkar_title_129);
            case 129:
                return context.getString(R.string.azkar_title_130);
            case 130:
                return context.getString(R.string.azkar_title_131);
            case 131:
                return context.getString(R.string.azkar_title_132);
            case 132:
                return context.getString(R.string.azkar_title_133);
            // Index 133 is the last mapped position and gives azkar_title_134. A loop over every
            // title should therefore run from 0 up to 134 exclusive, because 134 itself lands in
            // the default branch.
            case 133:
                return context.getString(R.string.azkar_title_134);
            // Negative indices and anything from 134 upward end here, for example -1 or 200.
            // Because the result is never null, callers can display or concatenate it without a
            // null check. They cannot, however, tell an out-of-range index from a title that is
            // genuinely blank.
            default:
                return "";
        }
    }
}
