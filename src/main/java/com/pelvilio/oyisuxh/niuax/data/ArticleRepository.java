package com.pelvilio.oyisuxh.niuax.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvilio.oyisuxh.niuax.App;
import com.pelvilio.oyisuxh.niuax.entity.DataModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The articles of the two lists and the recommendation, read once from assets/articles.json:
 * 0 to 89 热门榜, 90 to 179 经典榜, 181 the home screen's recommendation.
 */
public class ArticleRepository {
    private static List<DataModel> articles;

    public static synchronized List<DataModel> getAll() {
        if (articles == null) {
            try (Reader reader = new InputStreamReader(App.getContext().getAssets().open("articles.json"), StandardCharsets.UTF_8)) {
                articles = new Gson().fromJson(reader, new TypeToken<List<DataModel>>() {
                }.getType());
            } catch (IOException e) {
                throw new IllegalStateException("articles.json is missing from the assets", e);
            }
        }
        return articles;
    }
}
