// Stand-in for the update API: on 127.0.0.1:<port>, answers every POST with the newest version given at start.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class UpdateApi {
	public static void main(String[] args) throws Exception {
		byte[] version = args[1].getBytes("UTF-8");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", x -> {
			x.sendResponseHeaders(200, version.length);
			x.getResponseBody().write(version);
			x.close();
		});
		server.start();
	}
}
