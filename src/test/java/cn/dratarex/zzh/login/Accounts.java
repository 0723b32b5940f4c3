package cn.dratarex.zzh.login;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import cn.dratarex.app.AppTestSupport;

/** Fresh accounts made straight on the test back end, so that tests which change one leave the seeded user alone. */
public final class Accounts {
    private static int seq;

    private Accounts() {
    }

    /** Registers a new user (unit 2001) and returns its ID number; its phone and e-mail follow from the ID (phoneOf, emailOf). */
    public static String register(String name, String password) throws Exception {
        return register(name, password, 2001);
    }

    /** Registers a new user of the given unit, as register(name, password) does. */
    public static synchronized String register(String name, String password, int unit) throws Exception {
        String id = newIdNumber();
        JsonObject body = new JsonObject();
        body.addProperty("idnumber", id);
        body.addProperty("password", password);
        body.addProperty("tel", phoneOf(id));
        body.addProperty("email", emailOf(id));
        body.addProperty("username", name);
        body.addProperty("unit", unit);
        JsonObject answer = post("user/app/user/v2/appRegist", body, null);
        if (answer.getAsJsonObject("message").get("errcode").getAsInt() != 200) {
            throw new AssertionError(answer.toString());
        }
        return id;
    }

    /** A valid ID number no account has used yet. */
    public static synchronized String newIdNumber() {
        long n = System.nanoTime() / 1000 + ++seq;
        return idNumber(String.format("110101%04d%02d%02d%03d", 1960 + n % 40, 1 + n / 40 % 12, 1 + n / 480 % 28, n / 13440 % 1000));
    }

    /** The first 17 characters plus the check character. */
    private static String idNumber(String first17) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * weights[i];
        }
        return first17 + "10X98765432".charAt(sum % 11);
    }

    public static String phoneOf(String id) {
        return "139" + id.substring(id.length() - 9, id.length() - 1);
    }

    public static String emailOf(String id) {
        return id.toLowerCase() + "@example.com";
    }

    /** errcode of a password login straight against the back end. */
    public static int loginCode(String account, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("username", account);
        body.addProperty("password", password);
        return post("user/app/user/appLogin", body, null).getAsJsonObject("message").get("errcode").getAsInt();
    }

    public static JsonObject post(String path, JsonObject body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppTestSupport.startBackend() + "api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }
}
