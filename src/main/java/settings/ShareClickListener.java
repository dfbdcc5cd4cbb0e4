/*
 * Handles two kinds of clicks, chosen by mode. Mode 0 builds a share message from the
 * rate_content-style share_content string plus a store download line, and opens a plain-text share
 * chooser. Any other mode clears an EditText held by an ea.f_2 and then calls its q. The data
 * object must match the mode, or the cast throws ClassCastException. The download line is trimmed
 * by hand: blank outer lines are dropped and the common indent of non-blank lines is removed.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.garreren.azkar.R;
import app.garreren.azkar.ui.settings.SettingsFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShareClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; 0 is the share action and any other value is the clear
     * action.
     */
    public final int mode;
    /**
     * A SettingsFragment when mode is 0, otherwise an ea.f_2; the cast happens only at click time.
     */
    public final Object data;

    @Override
    public final void onClick(View view)
    {
        int mode = this.mode;
        Object data = this.data;
        switch (mode)
        {
            case 0:
                {
                    SettingsFragment fragment = (SettingsFragment) data;
                    int staticInit = SettingsFragment.staticInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String packageName = fragment.requireActivity().getPackageName();
                    // Padded multi-line text. Split on line breaks, it gives five lines: an empty
                    // one, two of 11 spaces, the download line indented 16 spaces, and a last line
                    // of 16 spaces.
                    String contents = "\n           \n           \n                Download: https://play.google.com/store/apps/details?id=" + packageName + "\n                ";

                    Intrinsics.checkNotNullParameter(contents, "<this>");
                    String[] lines = new String[]{"\r\n", "\n", "\r"};
                    StringsKt.requireNonNegativeLimit(0);


                    List allLines = StringsKt.lines(contents);

                    // Only non-blank lines decide the indent to strip, so whitespace-only lines
                    // cannot shrink it.
                    ArrayList nonBlankLines = new ArrayList();
                    for (Object line : allLines)
                    {
                        if (!StringsKt.isBlank((String) line))
                        {
                            nonBlankLines.add(line);
                        }
                    }

                    List indents = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
                    for (Object item : nonBlankLines)
                    {
                        String value = (String) item;
                        int indent = 0;
                        int length = value.length();
                        // Counts leading whitespace characters up to the first non-whitespace one.
                        // Here the download line gives 16.
                        while (true)
                        {
                            if (indent >= length)
                            {
                                indent = -1;
                                break;
                            }

                            if (!CharsKt.isWhitespace(value.charAt(indent)))
                            {
                                break;
                            }

                            indent++;
                        }

                        indents.add(indent == -1 ? value.length() : indent);
                    }

                    // Finds the smallest indent. With one non-blank line, min is 16; with none,
                    // min stays null.
                    Iterator iterator = indents.iterator();
                    Comparable min = null;

                    if (iterator.hasNext())
                    {
                        min = (Comparable) iterator.next();
                        while (iterator.hasNext())
                        {
                            Comparable candidate = (Comparable) iterator.next();
                            if (min.compareTo(candidate) > 0)
                            {
                                min = candidate;
                            }
                        }
                    }

                    Integer minIndent = (Integer) min;
                    // A null minimum, meaning no non-blank lines, falls back to stripping nothing.
                    int minCommonIndent = minIndent != null ? minIndent : 0;

                    // Only a starting size hint for the builder; the text fits whatever its value.
                    int capacity = contents.length() + (allLines.size() * 0);
                    int lastIndex = CollectionsKt.getLastIndex(allLines);

                    ArrayList values = new ArrayList();
                    int index = 0;

                    for (Object text : allLines)
                    {
                        int nextIndex = index + 1;
                        // index can go negative only by int overflow, which is reported as an
                        // index overflow.
                        if (index < 0)
                        {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        String str = (String) text;

                        String trimmed;
                        if ((index == 0 || index == lastIndex) && StringsKt.isBlank(str))
                        {
                            trimmed = null;
                        }
                        else
                        {
                            Intrinsics.checkNotNullParameter(str, "<this>");
                            // minCommonIndent is never negative here, since it is either a count
                            // or 0.
                            if ((minCommonIndent >= 0 ? 1 : 0) == 0)
                            {
                                throw new IllegalArgumentException(("Requested character count " + minCommonIndent + " is less than zero.").toString());
                            }

                            int charCount = minCommonIndent - 0;
                            // Math.min guards short lines. The 11-space lines become "" rather
                            // than throwing, and the download line loses exactly its 16 spaces.
                            String substring = str.substring(Math.min(charCount, str.length()));

                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                            trimmed = substring;
                        }

                        if (trimmed != null)
                        {
                            values.add(trimmed);
                        }
                        index = nextIndex;
                    }

                    StringBuilder builder = new StringBuilder(capacity);
                    // Joins with "\n" and no limit, so the kept lines "", "" and the download line
                    // give "\n\nDownload: …", which puts two line breaks between share_content and
                    // the link.
                    CollectionsKt.joinTo(values, builder, "\n", "", "", -1, "...", null);

                    String result = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(result, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");

                    Context startContext = fragment.requireContext();
                    String shareText = fragment.requireContext().getString(R.string.share_content) + result;

                    // SEND with text/plain and EXTRA_TEXT lets any text-sharing app receive the
                    // message through the chooser.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "share");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    startContext.startActivity(Intent.createChooser(intent, "share"));
                    return;
                }
            default:
                {
                    ea.f_2 delegate = (ea.f_2) data;
                    EditText editText = delegate.i;
                    // When the field is null, nothing is cleared and q is not called.
                    if (editText != null)
                    {
                        Editable text = editText.getText();
                        if (text != null)
                        {
                            text.clear();
                        }
                        delegate.q();
                    }
                    return;
                }
        }
    }

    public ShareClickListener(int mode, Object data)
    {
        this.mode = mode;
        this.data = data;
    }
}
