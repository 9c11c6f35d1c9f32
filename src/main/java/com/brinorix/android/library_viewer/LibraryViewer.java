/*
 * Keeps a registry of libraries keyed first by group and then by name, each entry a LibraryModel
 * holding a version string. An entry in a group starting with the default prefix always replaces
 * an existing one and carries a snapshot of the caller's stack trace. An entry in any other group
 * is kept only when its version sorts higher. Initialization registers this library's own name and
 * version, and destruction empties the registry.
 */
package com.brinorix.android.library_viewer;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LibraryViewer extends InitializableObject {

	/*
	 * singleton
	 */
	private LibraryViewer() {

	}

	public static LibraryViewer getInstance() {
		if (instance == null) {
			instance = new LibraryViewer();
		}
		return instance;
	}

	private static LibraryViewer instance;

	/** occur in {@link InitializableObject#doInitialWork(Context)}. */
	@Override
	protected void doInitialWork(Context context) {

		add(BuildConfig.LIB_NAME, BuildConfig.LIB_VERSION_NAME);
	}

	@Override
	protected void doDestroyWork(Context context) {
		map.clear();
	}

	/** --------------- 开始 api --------------- */

	public void add(String group, String name, String versionName) {
		add(new LibraryModel(group, name, versionName));
	}

	/** libName可以是"group:name"的形式,否则使用默认组 */
	public void add(String libName, String versionName) {
		// Null or empty arguments are ignored. "org.x:lib" splits into group "org.x" and name
		// "lib". A name with more than one colon, or with an empty side such as ":lib", keeps the
		// whole string as the name under the default group.
		if (libName != null && libName.length() > 0 && versionName != null
				&& versionName.length() > 0) {

			String libGroup = "com.brinorix.android";
			if (libName.contains(":")) {
				String[] splitArray = libName.split(":");
				if (splitArray.length == 2) {
					String group = splitArray[0];
					String name = splitArray[1];
					if (group != null && group.length() > 0
							&& name != null && name.length() > 0) {
						libGroup = group;
						libName = name;
					}
				}
			}
			add(libGroup, libName, versionName);

		}
	}

	public void add(LibraryModel model) {
		if (model != null && model.getLibName() != null
				&& model.getLibGroup() != null
				&& model.getLibVersionName() != null) {
			if (model.getLibGroup().startsWith(
					"com.brinorix.android")) {
				// 默认组的库,记录堆栈轨迹后直接放入
				if (!map.containsKey(model.getLibGroup())) {
					map.put(model.getLibGroup(),
							new HashMap<String, LibraryModel>());
				}
				Map<String, LibraryModel> mapSub = map.get(model
						.getLibGroup());
				// This only prints a console warning; the duplicate still overwrites the existing
				// entry below.
				if (mapSub.containsKey(model.getLibName())) {
					System.out.println("ERROR! Already exist library:"
							+ "\"" + model.getLibName() + "\"");
				}

				// Each frame becomes one line of text stored on the model, recording where the
				// registration was made.
				StackTraceElement[] stack = Thread.currentThread()
						.getStackTrace();
				String[] stackStr = new String[stack.length];
				for (int i = 0; i < stack.length; i++) {
					stackStr[i] = stack[i].toString() + "\n";
				}
				// 记录一下堆栈轨迹
				model.setStacktrace(stackStr);

				mapSub.put(model.getLibName(), model);

				map.put(model.getLibGroup(), mapSub);

			} else {
				// 其他组的库,只在本地合并,保留版本号较高的
				if (!map.containsKey(model.getLibGroup())) {
					map.put(model.getLibGroup(),
							new HashMap<String, LibraryModel>());
				}

				Map<String, LibraryModel> mapSub = map.get(model
						.getLibGroup());

				if (mapSub.containsKey(model.getLibName())) {
					LibraryModel existing = mapSub.get(model.getLibName());
					// Versions are compared as text ignoring case, so "1.0.2" replaces "1.0.1",
					// while an equal or lower string leaves the existing entry.
					if (model.getLibVersionName().compareToIgnoreCase(
							existing.getLibVersionName()) > 0) {
						mapSub.put(model.getLibName(), model);
					}
				} else {
					mapSub.put(model.getLibName(), model);
				}

				map.put(model.getLibGroup(), mapSub);
			}

		}
	}

	/**
	 * Flattens all groups into one list, in whatever order the hash maps yield.
	 */
	public List<LibraryModel> getLibraries() {
		List<LibraryModel> list = new ArrayList<>();
		for (Map.Entry<String, Map<String, LibraryModel>> item : map.entrySet()) {
			String mapSubKey = item.getKey();
			Map<String, LibraryModel> mapSub = item.getValue();
			if (mapSub != null && mapSub.size() > 0) {
				list.addAll(mapSub.values());
			}
		}
		return list;
	}

	/**
	 * Looks only in the default group, so a name registered under another group returns null here.
	 */
	public LibraryModel getLibrary(String libName) {
		return getLibrary("com.brinorix.android", libName);
	}

	public LibraryModel getLibrary(String libGroup, String libName) {
		LibraryModel library = null;
		if (map.containsKey(libGroup)) {
			Map<String, LibraryModel> mapSub = map.get(libGroup);
			library = mapSub.get(libName);
		}
		return library;

	}

	// --------------------数据Model------------------------
	private final Map<String, Map<String, LibraryModel>> map = new HashMap<>();
}
