/*
 * Fetches cover art for a text query by loading an image search results page and pulling the
 * largest inline Base64 image out of its HTML. The public getImage checks the memory cache under
 * query + CACHE_SUFFIX first; on a miss with a callback it starts an asynchronous Ion request
 * whose result is decoded by the private getImage, cached, and handed to the callback on the main
 * thread. All state is static and shared across callers: the last query, and a flag that switches
 * later requests from the default user agent to a random one from the list.
 */
package com.garrorel.animeradio.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.koushikdutta.ion.Ion;
import com.garrorel.animeradio.MyApp;
import com.garrorel.base.utils.LogHelper;
import com.garrorel.utils.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

public class ArtworkLoader {

	/**
	 * Candidate user agents are kept as byte arrays and turned back into a String with the
	 * platform default charset each time getUserAgent picks one at random.
	 */
	private static final byte[][] userAgents = new byte[][]{
			"Mozilla/5.0 (Linux; Android 9.0; SM-G935F Build/JZO54K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.81 Mobile Safari/537.36".getBytes(),
			"Mozilla/5.0 (Linux; U; Android 9.0.0; en-us; GT-I9100 Build/ICS.MID8065.20121222) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Safari/534.30".getBytes(),
			"Mozilla/5.0 (Linux; Android 9.0.0; Lenovo A6000 Build/HDLenovo A6000) AppleWebKit/537.36 (KHTML. like Gecko) Version/4.0 Chrome/39.0.0.0 Mobile Safari/537.36".getBytes(),
			"Mozilla/5.0 (Linux; Android 9.0.0; G8142 Build/47.1.A.12.205) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/68.0.3440.91 Mobile Safari/537.36".getBytes(),
			"mozilla/5.0 (linux; android 9.0; gt-s7275 build/jdq39) applewebkit/537.36 (khtml, like gecko) chrome/31.0.1650.59 mobile safari/537.36".getBytes(),
			"Mozilla/5.0 (Linux; Android 9.0; SM-G900F Build/KOT49H) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/30.0.0.0 Mobile Safari/537.36".getBytes(),
			"Mozilla/5.0 (Linux; U; Android 9.0.0; en-gb; SM-G900F Build/JDQ39) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30".getBytes(),
			"Mozilla/5.0 (Linux; U; Android 9.0.1; en-US; Optimus 2X Build/FRG83G) AppleWebKit/51.0 (KHTML, like Gecko) Version/4.0 Mobile Safari/51.0,".getBytes(),
			"Mozilla/5.0 (Linux; Android 9.1; SM-J700F Build/LMY48B) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/65.0.3325.109 Mobile Safari/537.36".getBytes(),
			"Mozilla/5.0 (Linux; U; Android 9.1.1; en-in; C1904 Build/15.4.A.1.9) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30".getBytes(),
			"Mozilla/5.0 (Linux; Android 9.1.2; Redmi Note 4 Build/MRA58K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.158 Mobile Safari/537.36".getBytes(),
			"Mozilla/5.0 (Linux; Android 9.1.1; MI MAX 2 Build/NMF26F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.87 Mobile Safari/537.36".getBytes()
	};
	private static final String TAG = "ArtworkLoader";
	private static final String CACHE_SUFFIX = "_artwork";
	/**
	 * Bound to the main looper so results found on Ion's callback thread reach the artwork
	 * callback on the UI thread.
	 */
	static Handler handler = new Handler(Looper.getMainLooper());
	private static final String userAgent = AppUtils.getDefaultUserAgentString(MyApp.getContext());
	/**
	 * Set to true the first time any response is shorter than 100000 characters; nothing here
	 * resets it, so every later request in the process uses a random agent from userAgents.
	 */
	private static boolean useCustomUserAgent = false;
	/**
	 * Last query that passed the filters in getImage(String, ArtworkLoadingCallback); getLastImage
	 * repeats a cache-only lookup with it.
	 */
	static String lastRequest = "";

	/**
	 * Returns null when html is null. It also returns null when no marker is found, when no
	 * candidate is found, or when decoding fails, which is caught and logged.
	 */
	private static Bitmap getImage(String html) {
		Bitmap img = null;
		if (html == null) return img;
		String imageTemplate = "base64,";
		String templateID = " id='fld_";
		int position = html.indexOf(templateID);
		if (position == -1) {
			templateID = "setImgSrcDynamic('i";
			position = html.indexOf(templateID);
		}
		String image = "";
		int errorCount = 0;
		// A marker at index 0 is treated the same as not found, so the scan is skipped.
		if (position > 0) {
			String tempHtml;
			int idIndex;
			int length = 0;
			// Only ids 1 through 19 are tried, and missing ids are skipped. Each hit is cut from
			// just after the next "base64," up to the nearest closing quote.
			for (int i = 1; i < 20; i++){
				idIndex = html.indexOf(templateID + i);
				if (idIndex == -1) continue;
				position = html.indexOf(imageTemplate, idIndex) + imageTemplate.length();
				int endIndex = html.indexOf("'", position);
				int endIndex2 = html.indexOf("\"", position);
				// With no double quote after the data, the single-quote end is used for both, so
				// the min still picks a real end.
				if (endIndex2 == -1)
					endIndex2 = endIndex;
				// Backslashes are stripped because the data can sit inside escaped script text.
				tempHtml = html.substring(position, Math.min(endIndex, endIndex2)).replaceAll("\\\\", "");
				LogHelper.d(TAG, "Image size " + tempHtml.length());
				// keep the largest image, a big enough one ends the search
				if (tempHtml.length() > image.length()) {
					// Example: candidate lengths 2000, 2000, 12000 give image=2000, then
					// errorCount=1, then image=12000 and a break because it exceeds 10000.
					if (tempHtml.length() > 10000) {
						image = tempHtml;
						break;
					} else {
						image = tempHtml;
					}
				}
				// repeated equal sizes point to placeholder images
				if (tempHtml.length() == length) {
					errorCount++;
				}
				length = tempHtml.length();
			}
		}
		// Example: with errorCount 5 and a best image of 2500 characters, decoding is skipped and
		// null is returned. With errorCount 5 and 3000 characters or more, it is still decoded.
		if (errorCount < 5 || image.length() >= 3000) {
			try {
				byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
				img = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
			} catch (Exception e) {
				System.out.println(image);
				e.printStackTrace();
			}
		}
		return img;
	}

	public static Bitmap getImage(final String query,  final ArtworkLoadingCallback cb) {
		Bitmap bmp = null;
		// Queries shorter than 3 characters, or containing "unknown" or "errorcode" in any case,
		// return null without touching the cache, lastRequest or the network.
		if (query.length() < 3 || query.toLowerCase().contains("unknown")) {
			return bmp;
		}
		if (query.toLowerCase().contains("errorcode"))  {
			return bmp;
		}
		bmp = ImageLoader.getInstance().getMemoryCache().get(query + CACHE_SUFFIX);
		lastRequest = query;
		if (bmp != null) {
			// A cache hit fires the callback synchronously on the caller's thread, unlike the
			// posted callback after a fetch.
			if (cb != null)
				cb.onArtworkLoaded(query, bmp);
			return bmp;
		} else if (cb != null) {
			// search artwork
			String searchText = query.replaceAll("_", " ");
			String encodedQuery = null;
			try {
				encodedQuery = URLEncoder.encode(searchText, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return null;
			}
			String url = "https://www.google.com/search?q=" + encodedQuery + "&tbm=isch&safe=active&tbs=iar:s&imgar=s";
			LogHelper.d(TAG, "Search for: " + query);
			LogHelper.d(TAG, url);
			LogHelper.d(TAG, userAgent);
			// The request is asynchronous, so this method returns null on a cache miss. The result
			// arrives only through cb, and only if an image is found.
			Ion.with(MyApp.getContext())
					.load(url)
					.setHeader("Cookie", "SOCS=CAESOAgUEitib3FfaWRlbnRpdHlmcm9udGVuZHVpc2VydmVyXzIwMjMwODA4LjA1X3AwGgVlbi1VUyACGgYIgLrgpgY")
					.setHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8")
					.setHeader("Accept-Encoding", "gzip")
					.userAgent(getUserAgent())
					.asString()
					.setCallback((exc, html) -> {
						if (html != null) {
							LogHelper.d(TAG, "HTML size: " + html.length());
							// A page under 100000 characters switches all later requests to random
							// agents, even if this page yields an image.
							if (html.length() < 100000) {
								useCustomUserAgent = true;
							}
							Bitmap bmpFound = getImage(html);
							if (bmpFound != null) {
								LogHelper.d(TAG, "Image found");
								ImageLoader.getInstance().getMemoryCache().put(query + CACHE_SUFFIX, bmpFound);
								// The bitmap is cached before posting, so a repeat query hits the
								// cache even if the callback has not run yet.
								handler.post(() -> {
									cb.onArtworkLoaded(query, bmpFound);
								});
							} else {
								LogHelper.d(TAG, "Image not found");
							}
						}
					});
		}
		return bmp;
	}

	/**
	 * searchType is not used. Passing a null callback means only the memory cache is consulted and
	 * no request is made.
	 */
	public static Bitmap getLastImage(int searchType) {
		return getImage(lastRequest, null);
	}

	/**
	 * Uses the default agent from AppUtils until the flag is set, or when that default is empty.
	 * Otherwise it picks uniformly from userAgents with a fresh Random.
	 */
	private static String getUserAgent() {
		if (!useCustomUserAgent && !TextUtils.isEmpty(userAgent)) {
			return userAgent;
		}
		return new String(userAgents[new Random().nextInt(userAgents.length)]);
	}
}
