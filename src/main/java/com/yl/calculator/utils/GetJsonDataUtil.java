package com.yl.calculator.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class GetJsonDataUtil {
    /**
     * Reads a file from assets as text; "" when it cannot be read.
     */
    public String getJson(Context context, String fileName) {
        // Lines are joined without separators, so line breaks vanish; JSON needs none between
        // tokens.
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A failure after some lines were read returns that part; one at open returns "".
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * The rows that a city's area list gives the pickers: one per area, or one blank row when the
     * list is missing or empty, so that every picker column keeps the length of the one before.
     */
    public static int areaRows(List<?> areas) {
        // Example: null gives 1, an empty list 1, three areas 3.
        return areas == null ? 1 : Math.max(1, areas.size());
    }
}
