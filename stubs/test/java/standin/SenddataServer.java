/*
 * Stand-in for the senddata server, a game's server that is not in this repository: a plain HTTP
 * server on this machine, at the address of the app's senddata_url setting. It draws a lottery prize
 * for the id sent, stores and acknowledges contact info, and accepts once each redeem code that
 * senddata-codes.txt beside it holds, refusing a code it does not hold or that was used.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SenddataServer {
	private static final String[] PRIZES = {"谢谢参与", "200金币", "20钻石", "复活"};
	private static final Map<String, String> contacts = new ConcurrentHashMap<>();

	/** Starts the server at the address of the given senddata_url. */
	public static HttpServer start(String url) throws IOException {
		URI uri = URI.create(url);
		Set<String> codes = ConcurrentHashMap.newKeySet();
		codes.addAll(Files.readAllLines(Paths.get("stubs/test/java/standin/senddata-codes.txt")));
		Random random = new Random();
		HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext(uri.getPath() + "/lottery", exchange ->
				answer(exchange, "抽奖 " + query(exchange).get("id") + "：" + PRIZES[random.nextInt(PRIZES.length)]));
		server.createContext(uri.getPath() + "/contact", exchange -> {
			Map<String, String> query = query(exchange);
			contacts.put(query.get("id"), query.get("phone"));
			answer(exchange, "联系信息已保存：" + query.get("id") + " " + query.get("phone"));
		});
		server.createContext(uri.getPath() + "/redeem", exchange -> {
			String code = query(exchange).get("code");
			answer(exchange, codes.remove(code) ? "兑换码 " + code + " 兑换成功" : "兑换码 " + code + " 无效或已使用");
		});
		server.start();
		return server;
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> values = new HashMap<>();
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			String[] nameValue = pair.split("=", 2);
			values.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
		}
		return values;
	}

	private static void answer(HttpExchange exchange, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
