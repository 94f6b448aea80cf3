/*
 * Loads the whole asset at once and returns it as one HTML string.
 */
package com.pelvilio.oyisuxh.niuax.util;

import android.text.TextUtils;

import com.pelvilio.oyisuxh.niuax.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Turns a text asset (名言/N.txt, 法宝/N.txt) into HTML: one paragraph per non-empty line.
 */
public class TextFormatter {

    public static String format(String path) {
        StringBuilder html = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(App.getContext().getAssets().open(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are trimmed and blank ones dropped.
                if (!line.trim().isEmpty()) {
                    // htmlEncode escapes the text, so "  a<b " becomes "<p>a&lt;b</p>\n" and is
                    // shown rather than parsed as markup.
                    html.append("<p>").append(TextUtils.htmlEncode(line.trim())).append("</p>\n");
                }
            }
        } catch (IOException e) {
            // A missing asset is an unchecked failure, not an empty result.
            throw new IllegalStateException("missing text asset " + path, e);
        }
        return html.toString();
    }
}
