// Stand-in for the app's server on localhost: a file in stubs/, else data.json's list for the port and
// query, or "[]"; "@/" in it stands for the server's address.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class StubServer {
	/** Returns the address, ending in "/". */
	public static String start() throws IOException {
		final JsonObject data = JsonParser.parseReader(new FileReader("stubs/data.json")).getAsJsonObject();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		final String self = "http://localhost:" + server.getAddress().getPort() + "/";
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String name = exchange.getRequestURI().toString().substring(1);
				File file = new File("stubs", name);
				JsonElement list = data.get(name);
				byte[] body = file.isFile() ? Files.readAllBytes(file.toPath())
						: (list == null ? "[]" : list.toString().replace("@/", self)).getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		return self;
	}
}
