/*
 * Stand-in for the StoryApp server, which is not available: a small working replacement that
 * serves the catalogue in stubs/server/data (books, chapters, banners, plans, contact text, welfare
 * flag) and keeps users, SMS codes and feedback in memory while it runs; an order is only numbered.
 * It has no SMS: a code is printed on its console. Covers are plain placeholder images it draws itself.
 * Each call is a form POST (or GET with a query) to /<method>; answers are
 * {"code":1,"msg":payload} or {"code":0,"msg":"reason"} ({"code":1,"data":{...}} for the welfare config).
 */
package com.brisavel.storyapp.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class StubServer {
    private static final String DATA = "stubs/server/data/";
    private static final Gson GSON = new Gson();

    static class Book {
        int id, sex, genre, complete, type, hot, popularity;
        int[] tags;
        String name, author, brief, score, color;
        List<Chapter> chapters;
    }

    static class Chapter {
        String name;
        List<String> text;
    }

    static class Plan {
        String recharge_title, discount_price, original_cost;
    }

    static class Config {
        Map<String, List<Integer>> banners;
        List<Integer> shelf;
        List<Plan> plans;
        String contact;
        int news;
    }

    static class User {
        String id, phone, password;
        int sex;
    }

    /** A refusal: answered as {"code":0,"msg":reason}. */
    static class Refused extends RuntimeException {
        Refused(String reason) {
            super(reason);
        }
    }

    private final List<Book> books;
    private final Config config;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Random random = new Random();
    private int lastId = 10000;
    /** "http://host:port/" as the current caller reached us (requests are handled one at a time). */
    private String base;

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StoryApp stub server on port " + server.getAddress().getPort());
    }

    /** Starts on the port (0 = a free one); stop with {@code stop(0)}. */
    public static HttpServer start(int port) throws IOException {
        StubServer stub = new StubServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private StubServer() throws IOException {
        books = GSON.fromJson(read("books.json"), new TypeToken<List<Book>>() { }.getType());
        config = GSON.fromJson(read("config.json"), Config.class);
        routes.put("banner", q -> config.banners.getOrDefault(q.get("sex"), Collections.emptyList()).stream()
                .map(id -> map("ban_img", base + "img/banner-" + id + ".png", "ban_book", "" + id))
                .collect(Collectors.toList()));
        routes.put("recommend", q -> Stream.of(1, 2, 3).flatMap(tag -> channel(q).filter(b -> hasTag(b, tag))
                .map(b -> { Map<String, Object> m = summary(b); m.put("listType", tag); return m; }))
                .collect(Collectors.toList()));
        routes.put("hotLookMore", q -> list(hot(q)));
        routes.put("serializeLookMore", q -> list(hot(q).filter(b -> b.complete == 0)));
        routes.put("finish", q -> list(hot(q).filter(b -> b.complete == 1)));
        routes.put("rank", q -> {
            int type = num(q, "type");
            if (type != 1 && type != 2) {
                throw new Refused("排行类型错误");
            }
            return list(type == 1 ? hot(q) : channel(q).sorted(descendingBy(b -> b.popularity)));
        });
        routes.put("ourWatch", q -> {
            List<Book> sample = new ArrayList<>(books);
            Collections.shuffle(sample, random);
            return list(sample.stream().limit(4));
        });
        routes.put("youLike", q -> {
            List<String> likes = Arrays.asList(q.getOrDefault("likes", "0").split(","));
            List<Book> all = hot(q).collect(Collectors.toList());
            List<Book> liked = all.stream().filter(b -> likes.contains("0") || likes.contains("" + b.genre))
                    .collect(Collectors.toList());
            // the screen shows three fixed slots: top up with the channel's hot books
            all.stream().filter(b -> !liked.contains(b)).limit(Math.max(0, 3 - liked.size())).forEach(liked::add);
            return list(liked.stream());
        });
        routes.put("category", q -> {
            int status = num(q, "status"), genre = num(q, "type"), page = num(q, "page");
            if (page < 1) {
                throw new Refused("页码错误");
            }
            return list(hot(q).filter(b -> status == 0 || b.complete == (status == 1 ? 1 : 0))
                    .filter(b -> genre == 0 || b.genre == genre)
                    .skip((page - 1) * 10L).limit(10));
        });
        routes.put("search", q -> {
            String key = q.getOrDefault("keyword", "").trim().toLowerCase();
            return list(books.stream().filter(b -> !key.isEmpty()
                    && (b.name.toLowerCase().contains(key) || b.author.toLowerCase().contains(key))));
        });
        routes.put("shelfRecommend", q -> list(config.shelf.stream().map(this::book)));
        routes.put("novelDetail", q -> {
            Book b = book(num(q, "bookId"));
            Map<String, Object> m = summary(b);
            m.put("mood", String.format("%.1f万", b.popularity / 10000.0));
            m.put("newest", b.chapters.get(b.chapters.size() - 1).name);
            m.put("book_complete", b.complete);
            m.put("book_type", b.type);
            m.put("allChapter", b.chapters.size());
            return m;
        });
        routes.put("chapter", q -> {
            Book b = book(num(q, "bookId"));
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= b.chapters.size(); i++) {
                list.add(map("chapter_id", b.id * 1000 + i, "chapter_bookid", b.id, "chapter_chapterId", i,
                        "chapter_type", b.type, "chapter_name", b.chapters.get(i - 1).name, "chapter_free", 1));
            }
            if (num(q, "order") != 1) {
                Collections.reverse(list);
            }
            return list;
        });
        routes.put("chapterContent", q -> {
            Book b = book(num(q, "bookId"));
            int chapter = num(q, "chapterId");
            if (chapter < 1 || chapter > b.chapters.size()) {
                throw new Refused("章节不存在");
            }
            return map("content_content", String.join("\r\n", b.chapters.get(chapter - 1).text));
        });
        routes.put("logincode", q -> sendCode(registered(q).phone));
        routes.put("forgetcode", routes.get("logincode"));
        routes.put("registercode", q -> sendCode(unregistered(q)));
        routes.put("register", q -> {
            String phone = unregistered(q);
            String password = password(q);
            checkCode(phone, q.get("code"));
            User u = new User();
            u.id = "" + ++lastId;
            u.phone = phone;
            u.password = password;
            u.sex = num(q, "sex");
            users.put(u.id, u);
            return map("user_id", u.id);
        });
        routes.put("login", q -> {
            User u = registered(q);
            if (num(q, "type") == 2) {
                checkCode(u.phone, q.get("secret"));
            } else if (!u.password.equals(q.get("secret"))) {
                throw new Refused("密码错误");
            }
            return map("user_id", u.id, "user_name", name(u), "user_img", base + "img/avatar.png");
        });
        routes.put("forget", q -> {
            User u = registered(q);
            String password = password(q);
            checkCode(u.phone, q.get("code"));
            u.password = password;
            return "密码已重置";
        });
        routes.put("cancelAccount", q -> {
            User u = user(q);
            users.remove(u.id);
            codes.remove(u.phone);
            return "账号已注销";
        });
        routes.put("queryUserInfo", q -> {
            User u = user(q);
            // Membership follows only a paid order, and no order is paid here: there is no billing
            // service, and its stand-in in the app answers unpaid. So nobody is a member.
            return map("user_img", base + "img/avatar.png", "user_name", name(u), "user_sex", u.sex,
                    "user_member", 0, "end_date", "");
        });
        routes.put("getPayInfo", q -> config.plans);
        routes.put("pay", q -> {
            user(q);
            int payTime = num(q, "payTime");
            if (payTime < 1 || payTime > config.plans.size()) {
                throw new Refused("请选择会员套餐");
            }
            Plan plan = config.plans.get(payTime - 1);
            if (!plan.discount_price.equals(q.get("price"))) {
                throw new Refused("价格不符");
            }
            String orderId = "SA" + System.currentTimeMillis() + (++lastId);
            return "out_trade_no=" + orderId + "&subject=" + plan.recharge_title + "&total_amount=" + plan.discount_price
                    + "&pay_type=" + num(q, "payType");
        });
        routes.put("help", q -> {
            String content = q.getOrDefault("content", "").trim();
            if (content.isEmpty()) {
                throw new Refused("请输入反馈内容");
            }
            feedback.add(content + " / " + q.getOrDefault("contact", ""));
            System.out.println("Feedback #" + feedback.size() + ": " + feedback.get(feedback.size() - 1));
            return "反馈已提交，感谢您的支持";
        });
        routes.put("contract", q -> config.contact);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        if (path.startsWith("img/")) {
            image(ex, path.substring(4));
            return;
        }
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        q.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        JsonObject answer = new JsonObject();
        if (path.equals("requestTencentAD")) {
            answer.addProperty("code", 1);
            answer.add("data", GSON.toJsonTree(map("news", config.news)));
        } else if (!routes.containsKey(path)) {
            answer.addProperty("code", 0);
            answer.addProperty("msg", "未知接口");
        } else {
            try {
                Object payload = routes.get(path).apply(q);
                answer.addProperty("code", 1);
                answer.add("msg", GSON.toJsonTree(payload));
            } catch (Refused e) {
                answer.addProperty("code", 0);
                answer.addProperty("msg", e.getMessage());
            } catch (NumberFormatException e) {
                answer.addProperty("code", 0);
                answer.addProperty("msg", "参数错误");
            }
        }
        send(ex, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** cover-<id>.png, banner-<id>.png in the book's colour, or avatar.png. */
    private void image(HttpExchange ex, String name) throws IOException {
        String[] parts = name.replace(".png", "").split("-");
        int width = 64, height = 64, rgb = 0x9E9E9E;
        try {
            if (parts.length == 2) {
                rgb = Integer.parseInt(book(Integer.parseInt(parts[1])).color.substring(1), 16);
                width = parts[0].equals("banner") ? 360 : 90;
                height = parts[0].equals("banner") ? 150 : 120;
            } else if (!name.equals("avatar.png")) {
                throw new Refused(name);
            }
        } catch (RuntimeException e) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return "验证码已发送";
    }

    /** A code is good once. */
    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new Refused("验证码错误");
        }
        codes.remove(phone);
    }

    private static String phone(Map<String, String> q) {
        String phone = q.getOrDefault("phone", "");
        if (!phone.matches("1\\d{10}")) {
            throw new Refused("手机号格式不正确");
        }
        return phone;
    }

    private static String password(Map<String, String> q) {
        String password = q.getOrDefault("password", "");
        if (password.length() < 6) {
            throw new Refused("密码至少6位");
        }
        return password;
    }

    private User byPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The user with the request's phone; refused when there is none. */
    private User registered(Map<String, String> q) {
        User u = byPhone(phone(q));
        if (u == null) {
            throw new Refused("该手机号未注册");
        }
        return u;
    }

    /** The request's phone; refused when a user has it already. */
    private String unregistered(Map<String, String> q) {
        String phone = phone(q);
        if (byPhone(phone) != null) {
            throw new Refused("该手机号已注册");
        }
        return phone;
    }

    private User user(Map<String, String> q) {
        User u = users.get(q.getOrDefault("userId", ""));
        if (u == null) {
            throw new Refused("用户不存在");
        }
        return u;
    }

    private static String name(User u) {
        return "书友" + u.phone.substring(7);
    }

    private Book book(int id) {
        return books.stream().filter(b -> b.id == id).findFirst().orElseThrow(() -> new Refused("书籍不存在"));
    }

    /** The books of the request's channel: sex 0 all, 15 boy, 1 girl. */
    private Stream<Book> channel(Map<String, String> q) {
        int sex = num(q, "sex");
        return books.stream().filter(b -> sex == 0 || b.sex == sex);
    }

    /** The request's channel, hottest first. */
    private Stream<Book> hot(Map<String, String> q) {
        return channel(q).sorted(descendingBy(b -> b.hot));
    }

    private static boolean hasTag(Book b, int tag) {
        return Arrays.stream(b.tags).anyMatch(t -> t == tag);
    }

    private static Comparator<Book> descendingBy(Function<Book, Integer> key) {
        return Comparator.comparing(key).reversed();
    }

    private List<Map<String, Object>> list(Stream<Book> books) {
        return books.map(this::summary).collect(Collectors.toList());
    }

    private Map<String, Object> summary(Book b) {
        return map("book_id", b.id, "book_name", b.name, "book_author", b.author,
                "book_cover", base + "img/cover-" + b.id + ".png", "book_brief", b.brief, "score", b.score);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private static int num(Map<String, String> q, String key) {
        return Integer.parseInt(q.getOrDefault(key, "0").trim());
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(DATA + file)), StandardCharsets.UTF_8);
    }
}
