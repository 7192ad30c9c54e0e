/*
 * Loads and stores channel data: asset text is parsed from JSON into channels with their
 * satellites, and chosen channels are kept as a favorites list written with Java serialization to
 * an app-private file. addToFavorites reads that file through readFile, appends and rewrites the
 * whole list, so both must be given the same file name.
 */
package com.ixvinix.common;

import android.content.Context;

import com.ixvinix.item.Channel;
import com.ixvinix.item.Satellite;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class Utils {

	public static String readFileFromAsset(Context context, String fileName) {
		try (InputStream in = context.getAssets().open(fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies the asset in 4096-byte chunks until read returns -1, then decodes the bytes
			// as UTF-8; a missing or unreadable asset yields an empty string.
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}

	/** An empty list when the text isn't a JSON array of channels. */
	public static ArrayList<Channel> parseJson(String json) {
		ArrayList<Channel> channels = new ArrayList<Channel>();
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject channel = array.getJSONObject(i);
				// Every element must be an object with a satellites array and a name string; one
				// bad element throws, and the catch below drops the channels already parsed as
				// well.
				JSONArray satelliteArray = channel.getJSONArray("satellites");
				ArrayList<Satellite> satellites = new ArrayList<Satellite>();
				for (int j = 0; j < satelliteArray.length(); j++) {
					satellites.add(new Satellite(satelliteArray.getJSONObject(j)));
				}
				channels.add(new Channel(channel.getString("name"), satellites));
			}
		} catch (JSONException e) {
			return new ArrayList<Channel>();
		}
		return channels;
	}

	/** A channel whose name is stored already is not added again. */
	public static void addToFavorites(Context context, Channel channel, String fileName) {
		ArrayList<Channel> favorites = readFile(context, fileName);
		if (favorites == null) {
			favorites = new ArrayList<Channel>();
		}
		for (Channel favorite : favorites) {
			if (favorite.getName().equals(channel.getName())) {
				return;
			}
		}
		// Appended at the end, so the stored list keeps the order in which channels were first
		// added.
		favorites.add(channel);
		// The whole list is written again, replacing the file; on an IOException the trace is
		// printed and the addition is lost.
		try (ObjectOutputStream out = new ObjectOutputStream(
				context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
			out.writeObject(favorites);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Null when nothing is stored. */
	@SuppressWarnings("unchecked")
	public static ArrayList<Channel> readFile(Context context, String fileName) {
		try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
			return (ArrayList<Channel>) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			// Also null when the file can't be read or holds a class that can't be found.
			return null;
		}
	}
}
