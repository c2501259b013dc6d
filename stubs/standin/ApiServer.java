// Stand-in for the mobile API server, which cannot be had: api.php (institutions, cover images, general
// info, recommendations, search, favourites, personal data, the ForceUpdate check), pns.php (push
// add/mute/unmute), the sign-in page (the login URL of ServerUrls), the service pages under services/
// (hizmet.html, naming the service of that folder), the change-password and alert pages (hizmet.html too,
// naming the path and the message) and the covers listed in images (kapak.jpg). An okhttp mockwebserver on
// loopback answers from api-data.json beside this class and keeps state: sessions issued by the sign-in
// page (cookie "session"), the user's favourites and the push registrations. Point the app at it with
// System.setProperty("edevlet.server", new ApiServer().start()).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ApiServer {

    private static final Locale TURKISH = new Locale("tr");
    /** mockwebserver logs every request at INFO; kept referenced so the level holds. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data = read("api-data.json").getAsJsonObject();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> sessions = new HashSet<>();
    private final Set<String> favorites = new LinkedHashSet<>();
    /** Push token -> device id, and device id -> muted. */
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, Boolean> muted = new HashMap<>();

    public ApiServer() {
        LOG.setLevel(Level.WARNING);
        for (JsonElement code : user().getAsJsonArray("favorites")) favorites.add(code.getAsString());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Starts on loopback and returns the base URL, e.g. "http://localhost:41234/". */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Whether the registered device is muted; null for a device id this server never gave out. */
    public synchronized Boolean isMuted(String deviceId) {
        return muted.get(deviceId);
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        switch (url.encodedPath()) {
            case "/Giris/Mobil/V3/e-Devlet-Sifresi":
                String session = new BigInteger(80, random).toString(16);
                sessions.add(session);
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .addHeader("Set-Cookie", "session=" + session + "; Path=/").setBody(text("giris.html"));
            case "/pns.php":
                // PushService reads String.valueOf(data) as JSON, so the push outcome travels as JSON text.
                return json(signedIn(request) ? reply(new JsonPrimitive(push(url).toString())) : loggedOut());
            case "/api.php":
                return api(url, signedIn(request));
            case "/change-password":
                return page("change-password");
            case "/alert":
                return page(String.valueOf(url.queryParameter("message")));
            default:
                if (url.encodedPath().startsWith("/services/")) return servicePage(url.encodedPathSegments().get(1));
                if (url.encodedPath().startsWith("/resim/")) return image(url.pathSegments().get(url.pathSize() - 1));
                return new MockResponse().setResponseCode(404);
        }
    }

    /** A service's page names the service kept under this folder; a folder not in the data names itself. */
    private MockResponse servicePage(String folder) {
        String name = folder;
        for (JsonElement institution : institutions()) {
            for (JsonElement service : institution.getAsJsonObject().getAsJsonArray("hizmetler")) {
                if (string(service.getAsJsonObject(), "hizmetKlasoru").equals(folder)) name = string(service.getAsJsonObject(), "hizmetAdi");
            }
        }
        return page(name);
    }

    private static MockResponse page(String name) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(text("hizmet.html").replace("NAME", name));
    }

    /** Every cover listed in images is the one plain image kapak.jpg; any other name is not found. */
    private MockResponse image(String name) {
        if (!data.getAsJsonArray("images").contains(new JsonPrimitive(name))) return new MockResponse().setResponseCode(404);
        try (InputStream in = ApiServer.class.getResourceAsStream("kapak.jpg")) {
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().readFrom(in));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private MockResponse api(HttpUrl url, boolean signedIn) {
        if (url.queryParameterNames().contains("ForceUpdate")) return json(reply(updateCheck(url.queryParameter("v"))));
        String p = String.valueOf(url.queryParameter("p")).replace("?", "");
        switch (p) {
            case "kurumlar": return json(institutionList());
            case "MobilResimJSON": return json(reply(images(url.queryParameter("s"))));
            case "arama2": return json(reply(search(url.queryParameter("aranan"))));
        }
        if (!signedIn) return json(loggedOut());
        switch (p) {
            case "MobileGeneralData": return json(reply(generalInfo()));
            case "Recommendation": return json(reply(recommendations(url.queryParameter("fsl"))));
            case "favori-hizmetlerim": return json(reply(favoriteList()));
            case "favorite": return json(toggleFavorite(url.queryParameter("kurumKodu"), url.queryParameter("hizmetKodu")));
            case "kisisel-bilgiler": return json(personalData());
            default: return new MockResponse().setResponseCode(404);
        }
    }

    private boolean signedIn(RecordedRequest request) {
        String cookies = request.getHeader("Cookie");
        if (cookies == null) return false;
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("session") && sessions.contains(pair[1])) return true;
        }
        return false;
    }

    private JsonObject institutionList() {
        JsonArray institutions = new JsonArray();
        for (JsonElement element : institutions()) {
            JsonObject institution = element.getAsJsonObject().deepCopy();
            institution.addProperty("aktifHizmetSayisi", institution.getAsJsonArray("hizmetler").size());
            institutions.add(institution);
        }
        JsonObject list = new JsonObject();
        list.add("kurumlar", institutions);
        list.addProperty("kod", 0);
        list.addProperty("aciklama", "");
        list.add("belediyeHizmetlerGruplari", data.get("serviceGroups"));
        JsonObject reply = reply(list);
        reply.addProperty("kuyrukMu", 0);
        reply.add("messageArr", new JsonArray());
        return reply;
    }

    /** Cover image URLs for the density folder s (m, h, x, xx, xxx). */
    private JsonObject images(String density) {
        JsonArray urls = new JsonArray();
        for (JsonElement name : data.getAsJsonArray("images")) {
            urls.add(server.url("/resim/" + (density == null ? "x" : density) + "/" + name.getAsString()).toString());
        }
        JsonObject images = new JsonObject();
        images.add("resimler", urls);
        return images;
    }

    /**
     * Services whose name or institution contains the query. With none, the words of the catalogue that
     * share the query's first three letters come back as suggestions; with neither, an empty list.
     */
    private JsonObject search(String query) {
        String wanted = lower(query == null ? "" : query.trim());
        JsonArray content = new JsonArray();
        Set<String> words = new TreeSet<>();
        for (JsonElement element : institutions()) {
            JsonObject institution = element.getAsJsonObject();
            for (JsonElement item : institution.getAsJsonArray("hizmetler")) {
                JsonObject service = item.getAsJsonObject();
                String text = lower(string(service, "hizmetAdi") + " " + string(institution, "kurumAdi") + " " + string(institution, "kurumKisaAdi"));
                if (!wanted.isEmpty() && text.contains(wanted)) content.add(searchEntry(institution, service));
                for (String word : text.split("\\s+")) {
                    if (wanted.length() >= 3 && word.startsWith(wanted.substring(0, 3))) words.add(word);
                }
            }
        }
        JsonObject found = new JsonObject();
        if (content.size() == 0 && !words.isEmpty()) {
            JsonArray texts = new JsonArray();
            for (String word : words) {
                JsonObject text = new JsonObject();
                text.addProperty("text", word);
                texts.add(text);
            }
            JsonObject suggest = new JsonObject();
            suggest.add("content", texts);
            found.add("suggest", suggest);
        } else {
            found.add("content", content);
        }
        return found;
    }

    private JsonObject searchEntry(JsonObject institution, JsonObject service) {
        JsonObject entry = new JsonObject();
        entry.addProperty("baslik", string(service, "hizmetAdi"));
        entry.addProperty("hizmetAdi", string(service, "hizmetAdi"));
        entry.addProperty("hizmetKodu", Integer.parseInt(string(service, "hizmetKodu")));
        entry.addProperty("kurumAdi", string(institution, "kurumAdi"));
        entry.addProperty("kurumKodu", Integer.parseInt(string(institution, "kurumKodu")));
        entry.addProperty("metatag", string(institution, "kurumKisaAdi"));
        entry.addProperty("type", "hizmet");
        entry.addProperty("url", string(service, "hizmetKlasoru"));
        entry.addProperty("kurumRenkKoduHex", string(institution, "renkKoduHex"));
        entry.addProperty("kurumTipi", string(institution, "kurumTipi"));
        entry.addProperty("hizmetKlasor", string(service, "hizmetKlasoru"));
        entry.addProperty("v2", string(service, "belediyeVersion"));
        entry.addProperty("hizmetURL", string(service, "hizmetURL"));
        return entry;
    }

    private JsonObject generalInfo() {
        int messages = user().get("messageCount").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("uid", string(user(), "uid"));
        info.addProperty("nameSurname", string(identity(), "adSoyad"));
        info.addProperty("newMessage", messages > 0 ? 1 : 0);
        info.addProperty("messageCount", messages);
        return info;
    }

    /**
     * The user's favourites ("F"), then the recommended services that are not favourites ("R", at most
     * fsl of them) and the newly added ones that are not favourites ("N").
     */
    private JsonObject recommendations(String limit) {
        JsonObject scores = new JsonObject();
        scores.add("favorites", recommended(favorites, "F", Integer.MAX_VALUE));
        scores.add("serviceResults", recommended(codes("recommended"), "R", limit == null ? 10 : Integer.parseInt(limit)));
        scores.add("newlyAddeds", recommended(codes("newlyAdded"), "N", Integer.MAX_VALUE));
        JsonObject content = new JsonObject();
        content.add("finalScores", scores);
        content.add("municipalities", new JsonArray());
        content.addProperty("nameSurname", string(identity(), "adSoyad"));
        JsonObject recommendations = new JsonObject();
        recommendations.add("content", content);
        return recommendations;
    }

    private JsonArray recommended(Set<String> serviceCodes, String status, int limit) {
        JsonArray results = new JsonArray();
        for (String code : serviceCodes) {
            JsonObject[] found = find(code);
            if (found == null || results.size() >= limit || (!status.equals("F") && favorites.contains(code))) continue;
            JsonObject institution = found[0], service = found[1];
            JsonObject entry = new JsonObject();
            entry.addProperty("id", Long.parseLong(code));
            entry.addProperty("instutionId", Integer.parseInt(string(institution, "kurumKodu")));
            entry.addProperty("instutionName", string(institution, "kurumAdi"));
            entry.addProperty("instutionType", string(institution, "kurumTipi"));
            entry.addProperty("name", string(service, "hizmetAdi"));
            entry.addProperty("serviceFolder", string(service, "hizmetURL"));
            entry.addProperty("url", string(service, "hizmetKlasoru"));
            entry.addProperty("fnr", status);
            entry.addProperty("municipalityVersion", string(service, "belediyeVersion"));
            entry.addProperty("minAndroidVersion", "0");
            entry.addProperty("minIOSVersion", "0");
            entry.addProperty("mobil_renk_kodu_hex", string(institution, "renkKoduHex"));
            entry.addProperty("mobil_renk_kodu", string(institution, "renkKodu"));
            JsonObject result = new JsonObject();
            result.add("service", entry);
            results.add(result);
        }
        return results;
    }

    /** The favourites grouped by institution: [{"kurumKodu": 10, "hizmetKodları": ["1002"]}]. */
    private JsonArray favoriteList() {
        Map<String, JsonArray> byInstitution = new LinkedHashMap<>();
        for (String code : favorites) {
            String institution = string(find(code)[0], "kurumKodu");
            if (!byInstitution.containsKey(institution)) byInstitution.put(institution, new JsonArray());
            byInstitution.get(institution).add(code);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byInstitution.entrySet()) {
            JsonObject content = new JsonObject();
            content.addProperty("kurumKodu", Integer.parseInt(entry.getKey()));
            content.add("hizmetKodları", entry.getValue());
            list.add(content);
        }
        return list;
    }

    /** Adds the service to the favourites or takes it out; "0" is the new state (1 favourite), "1" success. */
    private JsonObject toggleFavorite(String institutionCode, String serviceCode) {
        JsonObject[] found = find(serviceCode);
        JsonObject result = new JsonObject();
        if (found == null || !string(found[0], "kurumKodu").equals(institutionCode)) {
            result.addProperty("message", "Hizmet bulunamadı.");
            JsonObject reply = reply(result);
            reply.addProperty("return", false);
            return reply;
        }
        boolean added = !favorites.remove(serviceCode);
        if (added) favorites.add(serviceCode);
        result.addProperty("0", added ? 1 : 0);
        result.addProperty("1", true);
        result.addProperty("message", added ? "Hizmet favorilere eklendi." : "Hizmet favorilerden çıkarıldı.");
        return reply(result);
    }

    /** Both the plain request and action=kisiselBilgileriYenile read the user's record afresh. */
    private JsonObject personalData() {
        JsonObject profile = new JsonObject();
        profile.add("kullaniciBilgisi", user().get("kullaniciBilgisi").deepCopy());
        JsonObject reply = reply(profile);
        reply.addProperty("newMessage", generalInfo().get("newMessage").getAsInt());
        return reply;
    }

    /** kod 0 with updateInfo when v is older than the latest version ("required" below the minimum), else kod 1. */
    private JsonObject updateCheck(String version) {
        JsonObject update = data.getAsJsonObject("update");
        int asked = Integer.parseInt(version);
        JsonObject result = new JsonObject();
        if (asked < update.get("latestVersion").getAsInt()) {
            JsonObject info = new JsonObject();
            info.addProperty("title", string(update, "title"));
            info.addProperty("updateType", asked < update.get("minimumVersion").getAsInt() ? "required" : "optional");
            info.addProperty("description", string(update, "description"));
            result.addProperty("kod", 0);
            result.add("updateInfo", info);
        } else {
            result.addProperty("kod", 1);
            result.addProperty("aciklama", "Uygulama güncel.");
        }
        return result;
    }

    /** op=add registers the token (same token, same device id); mute/unmute change a registered device. */
    private JsonObject push(HttpUrl url) {
        String op = String.valueOf(url.queryParameter("op"));
        JsonObject message = new JsonObject();
        JsonObject result = new JsonObject();
        if (op.equals("add")) {
            String token = url.queryParameter("platform_id");
            if (token == null || token.isEmpty() || token.equals("null")) return failure(result, "Cihaz anahtarı eksik.");
            if (!devices.containsKey(token)) {
                devices.put(token, "cihaz" + (devices.size() + 1));
                muted.put(devices.get(token), false);
            }
            message.addProperty("device_id", devices.get(token));
        } else if (op.equals("mute") || op.equals("unmute")) {
            String deviceId = url.queryParameter("device_id");
            if (!muted.containsKey(deviceId)) return failure(result, "Cihaz kayıtlı değil.");
            muted.put(deviceId, op.equals("mute"));
            message.addProperty("device_id", deviceId);
            message.addProperty("muted", muted.get(deviceId));
        } else {
            return failure(result, "Bilinmeyen işlem.");
        }
        result.addProperty("success", true);
        result.add("message", message);
        return result;
    }

    private static JsonObject failure(JsonObject result, String message) {
        result.addProperty("success", false);
        result.addProperty("message", message);
        return result;
    }

    private static JsonObject reply(JsonElement content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return", true);
        reply.addProperty("login", 1);
        reply.add("data", content);
        return reply;
    }

    private static JsonObject loggedOut() {
        JsonObject reply = new JsonObject();
        reply.addProperty("return", false);
        reply.addProperty("login", 0);
        return reply;
    }

    /** The institution and the service with this code, or null. */
    private JsonObject[] find(String serviceCode) {
        for (JsonElement institution : institutions()) {
            for (JsonElement service : institution.getAsJsonObject().getAsJsonArray("hizmetler")) {
                if (string(service.getAsJsonObject(), "hizmetKodu").equals(serviceCode)) {
                    return new JsonObject[]{institution.getAsJsonObject(), service.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private Set<String> codes(String key) {
        Set<String> codes = new LinkedHashSet<>();
        for (JsonElement code : data.getAsJsonArray(key)) codes.add(code.getAsString());
        return codes;
    }

    private JsonArray institutions() {
        return data.getAsJsonArray("institutions");
    }

    private JsonObject user() {
        return data.getAsJsonObject("user");
    }

    private JsonObject identity() {
        return user().getAsJsonObject("kullaniciBilgisi").getAsJsonObject("kimlikBilgisi");
    }

    private static String string(JsonObject object, String key) {
        return object.get(key).getAsString();
    }

    private static String lower(String text) {
        return text.toLowerCase(TURKISH);
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static JsonElement read(String name) {
        try (Reader reader = new InputStreamReader(ApiServer.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream(name); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
