/*
 * A single `Function1` class whose `kind` field selects one of many unrelated conversions. Kinds 0
 * to 4 turn a `JSONObject` into an API model: order, platform, task, service and paid package.
 * These read every key with `opt*` getters, so absent keys take the literal defaults shown. Kinds
 * 1 and 3 build their nested lists by creating mappers of kinds 3 and 4. Every other kind casts
 * its argument to `String` and returns a `Boolean` from a `LinkRules` check. The argument must
 * match the kind, or the cast throws `ClassCastException`.
 */
package app.agent;

import app.account.LinkRules;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import app.api.OrderItem;
import app.api.Platform;
import app.api.TaskItem;
import app.api.Service;
import app.api.PaidPackage;

public final class ResponseMapper implements Function1 {
    /**
     * Fixed at construction; every `invoke` switches on it, and values outside 0 to 28 reach the
     * default branch.
     */
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                JSONObject json = (JSONObject) object;
                String orderCode = json.optString("order_code");
                String platformSlug = json.optString("platform_slug", "");
                String platformName = json.optString("platform_name", "");
                String serviceLabel = json.optString("service_label", "");
                String type = json.optString("type", "");
                String target = json.optString("target", "");
                // Quantity is read as text first, so both `"250"` and `250` parse to 250; a
                // missing key gives `"0"` and so 0.
                String quantityText = json.optString("quantity", "0");
                Long parsedQuantity = StringsKt.toLongOrNull(quantityText);
                // When the text is not a whole number, for example `"2.5"`, `toLongOrNull` returns
                // null and `optLong`'s own conversion is used, with 0 if that also fails.
                long quantity = parsedQuantity != null ? parsedQuantity.longValue() : json.optLong("quantity", 0L);
                String suffix = json.optString("suffix", "");
                // Orders without a `status` key are treated as `"pending"`.
                String status = json.optString("status", "pending");
                String createdAt = json.optString("created_at", "");
                return new OrderItem(orderCode, platformSlug, platformName, serviceLabel, type, target, quantity, suffix, status, createdAt);
            }
            case 1: {
                JSONObject json = (JSONObject) object;
                String id = json.optString("id");
                String name = json.optString("name");
                String slug = json.optString("slug");
                // `brand` and `brand_soft` fall back to fixed hex colour strings when absent.
                String brand = json.optString("brand", "#0a0a0a");
                String brandSoft = json.optString("brand_soft", "#f5f5f4");
                String handlePrefix = json.optString("handle_prefix", "");
                String urlSample = json.optString("url_sample", "");
                JSONArray array = json.optJSONArray("services");
                // Services are mapped with kind 3, one mapper instance per platform.
                ResponseMapper transform = new ResponseMapper(3);
                List services;
                if (array == null) {
                    services = EmptyList.INSTANCE;
                } else {
                    int length = array.length();
                    ArrayList list = new ArrayList<>(length);
                    // The list is assigned before the loop fills it; it is the same object, so the
                    // `Platform` receives every mapped service.
                    services = list;
                    for (int i = 0, count = array.length(); i < count; i++) {
                        JSONObject item = array.optJSONObject(i);
                        if (item != null) {
                            list.add(transform.invoke(item));
                        }
                    }
                }
                return new Platform(id, name, slug, brand, brandSoft, handlePrefix, urlSample, services);
            }
            case 2: {
                JSONObject json = (JSONObject) object;
                // `optInt` without a fallback yields 0 when `id` is missing or not numeric.
                int id = json.optInt("id");
                String title = json.optString("title");
                String description = json.optString("description", "");
                String instructions = json.optString("instructions", "");
                String targetUrl = json.optString("target_url", "");
                long rewardJeton = json.optLong("reward_jeton", 0L);
                // Defaults mean a task without flags requires an image but not text.
                boolean requireImage = json.optBoolean("require_image", true);
                boolean requireText = json.optBoolean("require_text", false);
                // A task without a `status` key is reported as `"available"`.
                String status = json.optString("status", "available");
                String lastReason = json.optString("last_reason", "");
                boolean completed = json.optBoolean("completed", false);
                return new TaskItem(id, title, description, instructions, targetUrl, rewardJeton, requireImage, requireText, status, lastReason, completed);
            }
            case 3: {
                JSONObject json = (JSONObject) object;
                String type = json.optString("type");
                String label = json.optString("label");
                String suffix = json.optString("suffix", "");
                int waitSeconds = json.optInt("wait_seconds", 0);
                // `max_qty` defaults to 10000 and `daily_limit` to 1 when absent, while
                // `used_today` defaults to 0.
                long maxQty = json.optLong("max_qty", 10000L);
                int dailyLimit = json.optInt("daily_limit", 1);
                int usedToday = json.optInt("used_today", 0);
                boolean limitReached = json.optBoolean("limit_reached", false);
                boolean webOnly = json.optBoolean("web_only", false);
                int resetIn = json.optInt("reset_in", 0);
                long jetonCost = json.optLong("jeton_cost", 0L);
                JSONArray array = json.optJSONArray("packages");
                // Packages are mapped with kind 4; an absent `packages` array yields an empty
                // list.
                ResponseMapper transform = new ResponseMapper(4);
                List packages;
                if (array == null) {
                    packages = EmptyList.INSTANCE;
                } else {
                    int length = array.length();
                    ArrayList list = new ArrayList<>(length);
                    for (int i = 0, count = array.length(); i < count; i++) {
                        JSONObject item = array.optJSONObject(i);
                        if (item != null) {
                            list.add(transform.invoke(item));
                        }
                    }
                    packages = list;
                }
                return new Service(type, label, suffix, waitSeconds, maxQty, dailyLimit, usedToday, limitReached, webOnly, resetIn,
                        jetonCost, packages);
            }
            case 4: {
                JSONObject json = (JSONObject) object;
                String id = json.optString("id");
                long quantity = json.optLong("quantity", 0L);
                String label = json.optString("label", "");
                // `price` is read as a double, so `"4.99"` and `4.99` both give 4.99; a missing
                // key gives 0.0.
                double price = json.optDouble("price", 0.0);
                String currency = json.optString("currency", "");
                String redirectUrl = json.optString("redirect_url", "");
                return new PaidPackage(id, quantity, label, price, currency, redirectUrl);
            }
            // the remaining kinds are link validators
            case 5:
                return LinkRules.isTwitterHandle((String) object);
            case 6:
                // Kinds 6, 9, 11, 13, 15, 20, 23 and 27 all run this same shared `httpsPattern`
                // search.
                return LinkRules.httpsPattern.containsMatchIn((String) object);
            case 7: {
                String s = (String) object;
                // `containsMatch` receives the input string twice and the literal `"it"` around
                // the pattern, as do the other calls of this form.
                return LinkRules.containsMatch(s, "it", "instagram\\.com", s);
            }
            case 8: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "facebook\\.com", s);
            }
            case 9:
                return LinkRules.httpsPattern.containsMatchIn((String) object);
            case 10: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "facebook\\.com", s);
            }
            case 11:
                return LinkRules.httpsPattern.containsMatchIn((String) object);
            case 12: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "facebook\\.com", s);
            }
            case 13:
                return LinkRules.httpsPattern.containsMatchIn((String) object);
            case 14: {
                String s = (String) object;
                // Accepts either of two host patterns, so an `fb.watch` link passes as well as a
                // `facebook.com` one.
                return LinkRules.containsMatch(s, "it", "facebook\\.com|fb\\.watch", s);
            }
            case 15:
                return LinkRules.httpsPattern.containsMatchIn((String) object);
            case 16: {
                String s = (String) object;
                // Compiles two regexes on every call and accepts a match of either; neither is
                // anchored, so `/watch?v=` anywhere in the string is enough.
                return LinkRules.compileRegex("(video|watch|reel)").containsMatchIn(s) || LinkRules.compileRegex("fb\\.watch").containsMatchIn(s);
            }
            case 17:
                // Kinds 17 and 18 apply the same Twitch handle check.
                return LinkRules.isTwitchHandle((String) object);
            case 18:
                return LinkRules.isTwitchHandle((String) object);
            case 19: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "/(p|reel|tv|reels)/[A-Za-z0-9_-]+", s);
            }
            case 20:
                return LinkRules.httpsPattern.containsMatchIn((String) object);
            case 21: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "open\\.spotify\\.com", s);
            }
            case 22: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "/(artist|user)/[A-Za-z0-9]+", s);
            }
            case 23:
                return LinkRules.httpsPattern.containsMatchIn((String) object);
            case 24: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "open\\.spotify\\.com", s);
            }
            case 25: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "/(track|album|playlist)/[A-Za-z0-9]+", s);
            }
            case 26: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "youtube\\.com|youtu\\.be", s);
            }
            case 27:
                return LinkRules.httpsPattern.containsMatchIn((String) object);
            case 28: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "open\\.spotify\\.com", s);
            }
            // Reached by kind 29 and above and by any negative kind, all checked against the track
            // path pattern.
            default: {
                String s = (String) object;
                return LinkRules.containsMatch(s, "it", "/track/[A-Za-z0-9]+", s);
            }
        }
    }
}
