/*
 * JUnit tests of StringUtil's text and file helpers: marker-based extraction and replacement,
 * comma lists, reading in a detected encoding, writing, merging values XML, rewriting .smali
 * trees, copying, and running commands. Input files are made under a TemporaryFolder by file, and
 * outputs are read back with read.
 */
package com.alipay.sdk.pay.demo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StringUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Parent dirs are made first, so nested paths like frame/values/strings.xml work.
	 */
	String file(String path, String text, String charset) throws Exception {
		File f = new File(tmp.getRoot(), path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(charset));
		return f.getPath();
	}

	static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
	}

	@Test
	public void markersFindAndReplaceTheTextBetween() {
		String gradle = "versionCode 41\nversionName \"1.4\"\n";
		// getStr finds the key, then returns what lies between the next open and close markers,
		// here 1.4. A missing key, or markers absent after it, gives null.
		assertEquals("1.4", StringUtil.getStr(gradle, "versionName", "\"", "\""));
		assertNull(StringUtil.getStr(gradle, "applicationId", "\"", "\""));
		assertNull(StringUtil.getStr(gradle, "versionName", "'", "'"));
		assertEquals("versionCode 41\nversionName \"2.0\"\n", StringUtil.replace(gradle, "versionName", "\"", "\"", "2.0"));
		assertEquals("versionCode 41\nversionName \"1.4.free\"\n",
				StringUtil.packageAddHouzhui(gradle, "versionName", "\"", "\"", "free"));
		// upVersioncode adds to the number between a space and a newline: 1 by default, so 41
		// becomes 42, or the step given, so 41 + 10 = 51.
		assertEquals("versionCode 42\nversionName \"1.4\"\n", StringUtil.upVersioncode(gradle, "versionCode", " ", "\n"));
		assertEquals("versionCode 51\nversionName \"1.4\"\n", StringUtil.upVersioncode(gradle, "versionCode", " ", "\n", 10));
		assertEquals("versionCode 41\nminSdk 21\n", StringUtil.replace(gradle, "versionName \"1.4\"", "minSdk 21"));
		// With no close marker, everything after the open marker to the end is replaced, the
		// newline included.
		assertEquals("versionCode 41\nversionName 3", StringUtil.replace(gradle, "versionName", " ", "3"));
		// The two-argument getStr takes the braces after the key, so the earlier x{y} is passed
		// over.
		assertEquals("a:1", StringUtil.getStr("x{y} plat{a:1}", "plat"));
		// getJsonStr returns the value after the quoted key, up to the next comma.
		assertEquals("7", StringUtil.getJsonStr("{\"id\":3,\"code\":7,}", "code"));
		HashMap map = StringUtil.getStringValueMap_Key_String("<key>a</key><string>1</string><key>b</key><string>2</string>");
		assertEquals("{a=1, b=2}", map.toString());
	}

	@Test
	public void listsSplitAtCommasAndDropLeadingSpaces() {
		// A trailing comma adds no empty item, and any number of leading spaces are dropped, while
		// inner spaces stay, as in b c.
		assertArrayEquals(new int[] { 1, 22, 3 }, StringUtil.getInt("1, 22,  3,"));
		assertEquals("[a, b c]", Arrays.toString(StringUtil.getStr("a, b c,")));
		assertArrayEquals(new int[] { 5, 6 }, StringUtil.getInt("5, 6"));
		assertEquals("[a, b c]", Arrays.toString(StringUtil.getStr("a, b c")));
	}

	@Test
	public void filesAreReadInTheirDetectedEncodingAndWritten() throws Exception {
		// The same text saved as US-ASCII, GBK and UTF-8 must read back equal, so readFile picks
		// the encoding per file.
		assertEquals("plain text", StringUtil.readFile(file("ascii.txt", "plain text", "US-ASCII")));
		assertEquals("中文 gbk", StringUtil.readFile(file("gbk.txt", "中文 gbk", "GBK")));
		assertEquals("中文 utf", StringUtil.readFile(file("utf8.txt", "中文 utf", "UTF-8")));
		assertNull(StringUtil.readFile(new File(tmp.getRoot(), "missing.txt").getPath()));

		String gbk = new File(tmp.getRoot(), "out-gbk.txt").getPath();
		StringUtil.writeGBKFile(gbk, "写入");
		// This is checked byte for byte against GBK, while writeFile's output must read back as
		// UTF-8.
		assertArrayEquals("写入".getBytes("GBK"), Files.readAllBytes(new File(gbk).toPath()));
		String utf = new File(tmp.getRoot(), "out-utf.txt").getPath();
		StringUtil.writeFile(utf, "写入");
		assertEquals("写入", read(utf));
	}

	@Test
	public void dealValuesMergesTheFrameworksValuesUnderTheApks() throws Exception {
		String frame = tmp.getRoot() + "/frame", apk = tmp.getRoot() + "/apk";
		file("frame/values/strings.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
				+ "<string name=\"a\">frame a</string>\n<string name=\"b\">frame b</string>\n</resources>\n", "UTF-8");
		file("apk/values/strings.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
				+ "<string name=\"b\">apk b</string>\n<string name=\"c\">apk c</string>\n</resources>\n", "UTF-8");
		// Framework-only names are added (a), names in both keep the apk's value (b), and apk-only
		// names stay (c).
		StringUtil.dealValues(frame, apk);
		String merged = read(apk + "/values/strings.xml");
		assertTrue(merged, merged.contains("<string name=\"a\">frame a</string>"));
		assertTrue(merged, merged.contains("<string name=\"b\">apk b</string>"));
		assertTrue(merged, merged.contains("<string name=\"c\">apk c</string>"));
		assertTrue(merged, !merged.contains("frame b"));
	}

	@Test
	public void aSmaliTreeGetsItsStringsReplaced() throws Exception {
		String a = file("smali/a/A.smali", ".class Lcom/old/A;\nconst/high16 v0, 0x7f010000\n", "UTF-8");
		String b = file("smali/a/b/B.smali", "invoke Lcom/old/B;->go()V\n", "UTF-8");
		String pub = file("smali/public.xml", "<public type=\"string\" name=\"gone\" id=\"0x7f010000\" />\n"
				+ "<public type=\"string\" name=\"kept\" id=\"0x7f010001\" />\n", "UTF-8");
		String txt = file("smali/readme.txt", "Lcom/old/", "UTF-8");
		// Rewrites the string in the .smali files at both depths but leaves readme.txt alone.
		StringUtil.print(new File(tmp.getRoot(), "smali"), 1, "Lcom/old/", "Lcom/new/");
		assertTrue(read(a).startsWith(".class Lcom/new/A;"));
		assertTrue(read(b).startsWith("invoke Lcom/new/B;"));
		assertEquals("Lcom/old/", read(txt));

		HashMap<String, String> ids = new HashMap<String, String>();
		ids.put("0x7f010000", "0x7f020000");
		// With an id map, a const/high16 of a mapped id becomes a plain const of the new id.
		// public.xml loses the entries named in the list and keeps the rest.
		StringUtil.print(new File(tmp.getRoot(), "smali"), 1, ids, new ArrayList<String>(Arrays.asList("gone")));
		assertTrue(read(a), read(a).contains("const v0, 0x7f020000"));
		assertTrue(read(pub), !read(pub).contains("gone") && read(pub).contains("kept"));
	}

	@Test
	public void dirsAndFilesCopyAlsoThroughCmd() throws Exception {
		String src = new File(file("src/one.txt", "1", "UTF-8")).getParent();
		file("src/sub/two.txt", "2", "UTF-8");
		String root = tmp.getRoot().getPath();
		StringUtil.copyDir(src, root + "/dir");
		assertEquals("2", read(root + "/dir/sub/two.txt"));
		StringUtil.copyDirAll(src, root + "/all");
		assertEquals("1", read(root + "/all/one.txt"));
		StringUtil.copyFile(src + "/one.txt", root + "/copy.txt");
		StringUtil.fileChannelCopy(src + "/one.txt", root + "/channel.txt");
		assertEquals("1", read(root + "/copy.txt"));
		assertEquals("1", read(root + "/channel.txt"));

		StringUtil.copyFile("one.txt", src, root + "/cmd");
		assertEquals("1", read(root + "/cmd/one.txt"));
	}

	@Test
	public void runCmdPrintsTheCommandsOutput() {
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		// System.out is swapped for a buffer to catch runCmd's output, and it is restored in
		// finally even if runCmd throws.
		System.setOut(new PrintStream(seen, true));
		try {
			StringUtil.runCmd("echo hello");
			// A failing command: its error message must also appear in the printed text.
			StringUtil.runCmd("cmd.exe /C dir x");
		} finally {
			System.setOut(out);
		}
		String printed = new String(seen.toByteArray(), Charset.defaultCharset());
		assertTrue(printed, printed.startsWith("hello"));
		assertTrue(printed, printed.contains("'dir' is not recognized"));
	}
}
