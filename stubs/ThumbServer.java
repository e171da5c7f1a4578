/*
 * Stand-in for the thumbnail host http://thumbs.example/, which can't be reached here.
 * Run: java stubs/ThumbServer.java <port>. It listens on loopback and is reached as an HTTP proxy
 * (http.proxyHost/http.proxyPort), so it takes request lines in proxy form too.
 * GET /<n>.jpg answers a JPEG of one solid colour computed from n; any other path gets 404.
 */
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ThumbServer {
	public static void main(String[] args) throws Exception {
		Pattern thumb = Pattern.compile("/(\\d+)\\.jpg");
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			Matcher m = thumb.matcher(exchange.getRequestURI().getPath());
			if (!exchange.getRequestMethod().equals("GET") || !m.matches()) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			int n = Integer.parseInt(m.group(1));
			BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
			Graphics g = image.getGraphics();
			g.setColor(Color.getHSBColor((n * 0.137f) % 1f, 0.6f, 0.9f));
			g.fillRect(0, 0, image.getWidth(), image.getHeight());
			ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
			ImageIO.write(image, "jpg", jpeg);
			exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
			exchange.sendResponseHeaders(200, jpeg.size());
			exchange.getResponseBody().write(jpeg.toByteArray());
			exchange.close();
		});
		server.start();
		System.out.println("ThumbServer on port " + args[0]);
	}
}
