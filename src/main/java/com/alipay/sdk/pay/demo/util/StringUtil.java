/*
 * Static helpers for marker-based text extraction and replacement, comma-list parsing, charset
 * sniffing, file reading, writing and copying, and running Windows commands through cmd.exe. Most
 * string methods share one pattern: find the first marker, then the first "before" delimiter after
 * it, then the next "after" delimiter, and read or rewrite the span between them. dealValues
 * chains several of them: it uses getStr and getStringlist to collect names already in a target
 * XML file, filters the matching source file with qdxiangtongd or getItem, then merges both with
 * replace and writes the result with writeFile. The two print overloads walk a directory tree and
 * pass matching files to the readFile overloads, which rewrite lines through fnreadString or a
 * plain substitution. The only shared state is the islog flag that gates printLog.
 */
package com.alipay.sdk.pay.demo.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class StringUtil {


	/**
	 * Gates printLog output; it starts false and no shown code assigns it, so printLog prints
	 * nothing unless this value is changed.
	 */
	static boolean islog=false;

	/**
	 * Each pass reads the text between ">" and "</" after the first "key", and the same after the
	 * first "string", then cuts the content past the first "</string>". For example,
	 * "<key>a</key><string>1</string>" maps "a" to "1". getStr returns null for a missing
	 * delimiter, so null keys or values can be stored, and a repeated key keeps its last value.
	 */
	public static HashMap getStringValueMap_Key_String(String content)
	{
		HashMap<String, String>map=new HashMap<String, String>();
		while (content.indexOf("key")!= -1)
		{
			String key=getStr(content, "key", ">", "</");
			String value=getStr(content, "string", ">","</");
			map.put(key, value);

			// Moving past the closing tag makes the next pass find the next pair instead of the
			// same one again.
			int overIndex=content.indexOf("</string>")+"</string>".length();
			content=content.substring(overIndex);
		}
		return map;
	}

	public static void printLog(String str)
	{
		if (islog)
		{
			System.out.println(str);
		}

	}
	/**
	 * 判断文件夹是否存在
	 */
	public static void judeDirExists(File file) {

		// Only reports the state on stdout. mkdir creates a single level and its result is
		// ignored, and a plain file with the same name is left in place.
		if (file.exists()) {
			if (file.isDirectory()) {
				System.out.println("dir exists");
			} else {
				System.out.println("the same name file exists, can not create dir");
			}
		} else {
			System.out.println("dir not exists, create it ...");
			file.mkdir();
		}
	}

	/*
	 * 字符替换第一种方法:替换前端字符 totalStr:整个文章
	 *
	 * bjStr:标记字符串
	 *
	 * bfStr:替换前面部分字符串
	 *
	 * afStr:要替换元素
	 *
	 * rpconent:要替换内容
	 */
	public static String replace(String totalStr, String bjStr, String bfStr,
			String afStr, String rpconent) {

		// The search for bfStr starts at the marker itself, so bjStr is kept in afterTotalStr.
		// bjStr must occur, because an index of -1 makes substring throw
		// StringIndexOutOfBoundsException.
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		printLog(afterTotalStr);
		printLog(bfStr);
		int bfn = afterTotalStr.indexOf(bfStr);
		printLog("" + bfn);
		// bfnStr runs from the marker through the end of the first bfStr. The text after it, up to
		// the next afStr, is dropped and replaced by rpconent, and afStr and everything after it
		// are kept. Example: totalStr "v=1; ver=\"3\";" with bjStr "ver", bfStr "\"", afStr "\""
		// and rpconent "9" gives "v=1; ver=\"9\";".
		String bfnStr = afterTotalStr.substring(0, bfStr.length() + bfn);
		printLog(bfnStr);
		String afbfstr = afterTotalStr.substring(bfStr.length() + bfn,
				afterTotalStr.length());
		// afStr must occur after bfStr, or afbfn is -1 and the substring below throws.
		int afbfn = afbfstr.indexOf(afStr);
		String rpc = rpconent;
		String afnstr = afbfstr.substring(afbfn, afbfstr.length());
		String str = beforeTotalStr + bfnStr + rpc + afnstr;

		return str;
	}

	/*
	 * 字符替换第二种方法,此方法不好用
	 *
	 *
	 * totalStr:整个文章
	 *
	 * bjStr:标记字符串,替换字符串
	 *
	 * rpconent:要替换内容
	 */
	public static String replace(String totalStr, String bjStr, String rpconent) {
		// Only the first occurrence of bjStr is replaced, unlike String.replace, which replaces
		// all of them. A missing bjStr makes substring throw.
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);
		String afterTotalStr = totalStr.substring(bjStr.length() + n1,
				totalStr.length());
		String str = beforeTotalStr + rpconent + afterTotalStr;
		return str;
	}

	/*
	 * 加后缀 totalStr:整个文章 bjStr:标记字符串 bfStr:替换前面部分字符串 afStr:要替换元素 rpconent:要替换内容
	 */
	public static String packageAddHouzhui(String totalStr, String bjStr,
			String bfStr, String afStr, String rpconent) {
		// Locates the same span as the five-argument replace but keeps its text and appends "."
		// plus rpconent. Example: "pkg=\"com.x\"" with bjStr "pkg", quote delimiters and rpconent
		// "y" gives "pkg=\"com.x.y\"".
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String bfnStr = afterTotalStr.substring(0, bfStr.length() + bfn);
		String afbfstr = afterTotalStr.substring(bfStr.length() + bfn,
				afterTotalStr.length());
		int afbfn = afbfstr.indexOf(afStr);
		String rpc = afbfstr.substring(0, afbfn);
		rpc = rpc + "." + rpconent;
		String afnstr = afbfstr.substring(afbfn, afbfstr.length());
		String str = beforeTotalStr + bfnStr + rpc + afnstr;
		return str;
	}

	public static String readFile(String path) {
		// Returns null when the file is absent or when reading throws. Otherwise it returns the
		// whole text, decoded with the label from getFileEncode.
		String data = null;
		File file = new File(path);
		if (!file.exists()) {
			return data;
		}
		String code = getFileEncode(path);
		InputStreamReader isr = null;
		try {
			// The sniffer's default label "asci" is turned into GBK before the reader is opened.
			// The other labels are passed to InputStreamReader as they are.
			if (("asci").equals(code)) {
				code = "GBK";
			}
			System.out.println(code);
			isr = new InputStreamReader(new FileInputStream(file), code);
			char[] buffer = new char[1024];
			int length;
			StringBuffer sb = new StringBuffer();
			// Only the first length chars of each 1024-char read are appended, so leftover chars
			// from an earlier, longer read never reach the result.
			while ((length = isr.read(buffer, 0, buffer.length)) != -1) {
				sb.append(buffer, 0, length);
			}
			data = new String(sb);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return data;
	}

	public static String getFileEncode(String path) {
		// Returns "asci" for an empty file, for text with no recognised pattern, or when an
		// exception occurs. A byte-order mark FF FE or FE FF gives "Unicode", and EF BB BF gives
		// "UTF8". Without a mark, the bytes are scanned from the start and the first valid
		// three-byte sequence decides "UTF-8". For example, bytes E4 B8 AD give "UTF-8".
		String charset = "asci";
		byte[] first3Bytes = new byte[3];
		BufferedInputStream bis = null;
		try {
			boolean checked = false;
			bis = new BufferedInputStream(
					new FileInputStream(path));
			// The start of the stream is marked so that reset can rewind it after the three-byte
			// check, letting the scan begin again at offset 0.
			bis.mark(0);
			int read = bis.read(first3Bytes, 0, 3);
			if (read == -1) {
				return charset; // 文件编码为 ANSI
			} else if (first3Bytes[0] == (byte) 0xFF
					&& first3Bytes[1] == (byte) 0xFE) {
				charset = "Unicode"; // 文件编码为 Unicode
				checked = true;
			} else if (first3Bytes[0] == (byte) 0xFE
					&& first3Bytes[1] == (byte) 0xFF) {
				charset = "Unicode"; // 文件编码为 Big-Endian Unicode
				checked = true;
			} else if (first3Bytes[0] == (byte) 0xEF
					&& first3Bytes[1] == (byte) 0xBB
					&& first3Bytes[2] == (byte) 0xBF) {
				charset = "UTF8"; // 文件编码为 UTF-8
				checked = true;
			}
			bis.reset();
			// The scan runs only when no byte-order mark matched. It stops at the first byte of
			// 0xF0 or above, or at a lone continuation byte, and keeps the default label in those
			// cases.
			if (!checked) {
				int loc = 0;

				while ((read = bis.read()) != -1) {
					loc++;
					if (read >= 0xF0)
						break;
					// 单独出现BF以下的，也算是GBK
					if (0x80 <= read && read <= 0xBF)
						break;
					// A valid two-byte pair only continues the scan. A file made only of ASCII and
					// such pairs therefore keeps "asci", and readFile then decodes it as GBK.
					if (0xC0 <= read && read <= 0xDF) {
						read = bis.read();
						if (0x80 <= read && read <= 0xBF) // 双字节 (0xC0 - 0xDF)
							// (0x80 - 0xBF),也可能在GB编码内
							continue;
						else
							break;
					} else if (0xE0 <= read && read <= 0xEF) {// 也有可能出错，但是几率较小
						// One lead byte from 0xE0 to 0xEF followed by two continuation bytes is
						// enough to choose "UTF-8"; any other follow-up byte ends the scan with
						// the default label.
						read = bis.read();
						if (0x80 <= read && read <= 0xBF) {
							read = bis.read();
							if (0x80 <= read && read <= 0xBF) {
								charset = "UTF-8";
								break;
							} else
								break;
						} else
							break;
					}

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
				}
			}
		}

		return charset;
	}

	/*
	 * 获取总文本的中间文本
	 *
	 * totalStr:总文本内容 bjStr:前后内容的标记字符,用于查找包含的前后内容 bfStr:前者文本内容 afStr:后者文本内容
	 */
	public static String getStr(String totalStr, String bjStr, String bfStr,
			String afStr) {

		// Returns null when bjStr, bfStr or afStr is missing, and also when any exception is
		// caught. The search for bfStr starts at bjStr's own position, so the two may overlap.
		// Example: getStr("<a name=\"x\"/>", "name=", "\"", "\"") returns "x".
		try {
			int n1 = totalStr.indexOf(bjStr);
			if (n1 == -1)
				return null;

			String afterTotalStr = totalStr.substring(n1, totalStr.length());
			int bfn = afterTotalStr.indexOf(bfStr);
			if (bfn == -1)
				return null;
			String afbfstr = afterTotalStr.substring(bfStr.length() + bfn,
					afterTotalStr.length());
			int afbfn = afbfstr.indexOf(afStr);
			if (afbfn == -1)
				return null;
			String returncontent = afbfstr.substring(0, afbfn);
			return returncontent;
		} catch (Exception e) {
			System.out.println("");
			e.printStackTrace();
		}
		return null;
	}

	/*
	 * 获取标识内部文本,此用法单独用于平台获取用
	 *
	 * bjStr:标识内部名称 totalStr:总的文本
	 */
	public static String getStr(String totalStr, String bjStr) {
		// Fixed to "{" and "}", with no missing-marker checks. bjStr and a "}" after the "{" must
		// exist, or substring throws. Example: getStr("ver{12} y", "ver") returns "12".
		String bfStr = "{", afStr = "}";

		int n1 = totalStr.indexOf(bjStr);
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String afbfstr = afterTotalStr.substring(bfStr.length() + bfn,
				afterTotalStr.length());
		int afbfn = afbfstr.indexOf(afStr);
		String rpc = afbfstr.substring(0, afbfn);

		return rpc;
	}

	/*
	 * 字符替换第三种方法
	 */
	public static String replace(String totalStr, String bjStr, String bfStr,
			String rpconent) {
		// Keeps everything through the first bfStr after bjStr, appends rpconent and discards the
		// rest of the text. Example: "a;b=old;c" with bjStr "b", bfStr "=" and rpconent "new"
		// gives "a;b=new".
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String bfnStr = afterTotalStr.substring(0, bfStr.length() + bfn);
		System.out.println(rpconent);
		String str = beforeTotalStr + bfnStr + rpconent;
		return str;
	}

	public static String upVersioncode(String totalStr, String bjStr,
			String bfStr, String afStr) {
		// Same span as the five-argument replace, but the span is parsed as an int and incremented
		// by one. Example: "versionCode=\"7\"" with quote delimiters gives "versionCode=\"8\"". A
		// non-numeric or space-padded span throws NumberFormatException.
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String bfnStr = afterTotalStr.substring(0, bfStr.length() + bfn);
		String afbfstr = afterTotalStr.substring(bfStr.length() + bfn,
				afterTotalStr.length());
		int afbfn = afbfstr.indexOf(afStr);
		String rpc = afbfstr.substring(0, afbfn);
		rpc = "" + (Integer.valueOf(rpc) + 1);
		String afnstr = afbfstr.substring(afbfn, afbfstr.length());
		String str = beforeTotalStr + bfnStr + rpc + afnstr;
		return str;
	}

	public static String upVersioncode(String totalStr, String bjStr,
			String bfStr, String afStr, int num) {
		int n1 = totalStr.indexOf(bjStr);
		String beforeTotalStr = totalStr.substring(0, n1);
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String bfnStr = afterTotalStr.substring(0, bfStr.length() + bfn);
		String afbfstr = afterTotalStr.substring(bfStr.length() + bfn,
				afterTotalStr.length());
		int afbfn = afbfstr.indexOf(afStr);
		String rpc = afbfstr.substring(0, afbfn);
		// num is added as given, so a negative num lowers the value. Integer.MAX_VALUE plus a
		// positive num wraps to a negative number.
		rpc = "" + (Integer.valueOf(rpc) + num);
		String afnstr = afbfstr.substring(afbfn, afbfstr.length());
		System.out.println(afnstr);
		String str = beforeTotalStr + bfnStr + rpc + afnstr;
		System.out.println("---" + str);
		return str;
	}

	public static int[] getInt(String str) {
		// Each piece that ends in a comma loses its leading spaces in the inner loop (for example
		// " 5" becomes "5") and is then parsed. Trailing spaces stay, so "1 ,2" throws
		// NumberFormatException, and so does an empty piece as in "1,,2". The last piece is
		// trimmed and skipped when blank, so "1,2," gives [1, 2].
		String tmp = str;
		Vector<Integer> strc = new Vector<Integer>();
		int f = tmp.indexOf(",");
		while (f != -1) {
			String tmpnum = tmp.substring(0, f);
			for (int c = 0; c < tmpnum.length(); c++) {
				if (tmpnum.substring(0, 1).equals(" ")) {
					tmpnum = tmpnum.substring(1);
				}
			}

			strc.add(Integer.valueOf(tmpnum));
			// tmp.indexOf(",") equals f here, so this drops the piece just read together with its
			// comma.
			tmp = tmp.substring(tmp.indexOf(",") + 1);
			f = tmp.indexOf(",");
		}
		if (tmp.trim().length() > 0) {
			strc.add(Integer.valueOf(tmp.trim()));
		}

		int[] strnum = new int[strc.size()];
		for (int i = 0; i < strnum.length; i++) {
			strnum[i] = strc.get(i);
		}

		return strnum;
	}

	public static String[] getStr(String str) {
		// Same splitting as getInt without parsing. Empty pieces between commas are kept as "",
		// and only the last piece is trimmed. Example: "a, b,c " gives ["a", "b", "c"].
		String tmp = str;
		Vector<String> strc = new Vector<String>();
		int f = tmp.indexOf(",");
		while (f != -1) {
			String tmpnum = tmp.substring(0, f);
			for (int c = 0; c < tmpnum.length(); c++) {
				if (tmpnum.substring(0, 1).equals(" ")) {
					tmpnum = tmpnum.substring(1);
				}
			}

			strc.add(tmpnum);
			tmp = tmp.substring(tmp.indexOf(",") + 1);
			f = tmp.indexOf(",");
		}
		if (tmp.trim().length() > 0) {
			strc.add(tmp.trim());
		}

		String[] strnum = new String[strc.size()];
		for (int i = 0; i < strnum.length; i++) {
			strnum[i] = strc.get(i);
		}

		return strnum;
	}

	/*
	 * 获取bjStr之后":"与","之间的文本
	 *
	 * totalStr:总文本内容 bjStr:标记字符
	 */
	public static String getJsonStr(String totalStr, String bjStr) {
		// Returns the raw text between the first ":" after bjStr and the next ",". Quotes and
		// spaces are kept, so {"a": "x","b":1} with bjStr "\"a\"" gives " \"x\"". If no comma
		// follows, as for a last field, substring throws.
		String bfStr = ":", afStr = ",";
		int n1 = totalStr.indexOf(bjStr);
		String afterTotalStr = totalStr.substring(n1, totalStr.length());
		int bfn = afterTotalStr.indexOf(bfStr);
		String afbfstr = afterTotalStr.substring(bfStr.length() + bfn,
				afterTotalStr.length());
		int afbfn = afbfstr.indexOf(afStr);
		String rpc = afbfstr.substring(0, afbfn);

		return rpc;
	}

	/**
	 * 复制文件夹(目标中已存在的文件不覆盖)
	 *
	 * @param oldPath
	 *            String 原文件夹路径
	 * @param newPath
	 *            String 复制后路径
	 */
	public static void copyDir(String oldPath, String newPath) {
		// Directories are recursed into before the file check, and that check is false for
		// directories, so only regular files are copied, each through copyFile. Files that already
		// exist in the target are skipped. If oldPath is not a directory, list returns null and
		// the resulting exception is caught and printed.
		try {
			File file = new File(oldPath);
			String[] filePath = file.list();
			// mkdir creates only the last path level, so the parent of newPath must already exist.
			if (!(new File(newPath)).exists()) {
				(new File(newPath)).mkdir();
			}
			for (int i = 0; i < filePath.length; i++) {
				if ((new File(oldPath + File.separator + filePath[i])).isDirectory()) {
					copyDir(oldPath + File.separator + filePath[i], newPath
							+ File.separator + filePath[i]);
				}
				File oldf = new File(oldPath + File.separator + filePath[i]);
				File newf = new File(newPath + File.separator + filePath[i]);
				if (oldf.isFile() && !newf.exists()) {
					System.out.println(filePath[i]);
					System.out.println(newPath + File.separator + filePath[i]);
					copyFile(oldPath + File.separator + filePath[i], newPath
							+ File.separator + filePath[i]);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void fileChannelCopy(String srcDirName, String destDirName) {
		FileInputStream fi = null;
		FileOutputStream fo = null;
		FileChannel in = null;
		FileChannel out = null;
		try {
			// Copies one file, whatever the parameter names say. The destination is created or
			// truncated, and the whole source size is requested in a single transferTo call.
			fi = new FileInputStream(new File(srcDirName));
			fo = new FileOutputStream(new File(destDirName));
			in = fi.getChannel();// 得到对应的文件通道
			out = fo.getChannel();// 得到对应的文件通道
			in.transferTo(0, in.size(), out);// 连接两个通道，并且从in通道读取，然后写入out通道
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fi != null)
					fi.close();
				if (in != null)
					in.close();
				if (fo != null)
					fo.close();
				if (out != null)
					out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	public static void copyDirFileContent(String framP, String apkPath) {

	}

	/*
	 * 文件所有内容复制到总的资源文件夹
	 */
	public static void copyDirAll(String oldPath, String newPath) {
		// Both paths are joined into the command line without quotes, so a path that contains
		// spaces is split into separate xcopy arguments.
		if (!new File(newPath).exists()) {
			new File(newPath).mkdir();
		}

		String cmdUnpack = "cmd.exe /C xcopy " + oldPath + " " + newPath + "";
		System.out.println(cmdUnpack);
		runCmd(cmdUnpack);
	}

	public static void copyFile(String oldPath, String newPath) {
		// try-with-resources closes both streams. An existing destination is overwritten, and
		// errors are printed rather than thrown.
		try (InputStream input = new FileInputStream(oldPath);
				OutputStream output = new FileOutputStream(newPath)) {
			byte[] buf = new byte[1024];
			int bytesRead;
			while ((bytesRead = input.read(buf)) > 0) {
				output.write(buf, 0, bytesRead);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void runCmd(String cmd) {

		try {

			// exec(String) splits the command at whitespace. All of stdout is read first and then
			// all of stderr, decoded with the platform default charset. The process is destroyed
			// once both streams have ended.
			Process process = Runtime.getRuntime().exec(cmd);

			// 捕获正常输出的字节流管道

			SequenceInputStream sis = new SequenceInputStream(process.getInputStream(), process.getErrorStream());

			InputStreamReader isr = new InputStreamReader(sis, Charset.defaultCharset());

			BufferedReader br = new BufferedReader(isr);

			String line = null;

			while ((line = br.readLine()) != null) {

				System.out.println(line);

			}

			process.destroy();

			// 关闭IO管道流

			br.close();

			isr.close();

		} catch (IOException e) {

			e.printStackTrace();

		}

	}

	/*
	 * 定义文件夹统一的替换字符串
	 *
	 * 用法例子： StringUtil.print(new File(path_up1), 1, "","");
	 *
	 * fromstr:替换前字符,tostr:替换后字符
	 */
	public static void print(File f, int len, String fromstr, String tostr) {

		// f must be a directory: listFiles returns null otherwise, and the loop throws. len is
		// only passed one level deeper. A file matches when the part after its first dot is
		// "smali" or its name is exactly public.xml. For example, "a.smali" matches but
		// "a.b.smali" does not.
		File[] file = f.listFiles();

		for (int i = 0; i < file.length; i++) {

			if (file[i].isDirectory()) {

				print(file[i], len + 1, fromstr, tostr);
			}
			// For a matching file, outPath is its own parent directory, so readFile writes the
			// result over the file in place.
			File outPath = new File(file[i].getParent());
			File readfile = new File(file[i].getAbsolutePath());

			if (!readfile.isDirectory()) {
				String[] houzuiarr = readfile.getName().split("\\.");
				if ((houzuiarr.length >= 2 && houzuiarr[1].equals("smali"))
						|| readfile.getName().equals("public.xml")) {
					String filename = readfile.getName();
					String absolutepath = readfile.getAbsolutePath();

					readFile(absolutepath, filename, i, outPath, fromstr,
							tostr);

				}
			}

		}

	}

	/*
	 * 定义文件夹统一的替换字符串集合
	 *
	 * map:替换前字符到替换后字符的映射,nameArr:public.xml中要删除的name
	 */
	public static void print(File f, int len, HashMap<String, String> map,
			ArrayList<String> nameArr) {

		// Same walk and matching as the other print overload, but each matching file is rewritten
		// through the map-based readFile, which calls fnreadString.
		File[] file = f.listFiles();

		for (int i = 0; i < file.length; i++) {

			if (file[i].isDirectory()) {

				print(file[i], len + 1, map, nameArr);
			}
			File outPath = new File(file[i].getParent());
			File readfile = new File(file[i].getAbsolutePath());

			if (!readfile.isDirectory()) {

				String[] houzuiarr = readfile.getName().split("\\.");
				String houzhui = "";
				if (houzuiarr.length >= 2) {
					houzhui = houzuiarr[1];
				}
				if ((houzhui.equals("smali") || readfile.getName().equals(
						"public.xml"))) {
					String filename = readfile.getName();
					String absolutepath = readfile.getAbsolutePath();
					readFile(absolutepath, filename, i, outPath, map,
							nameArr);

				}
			}

		}

	}

	public static void writeToFile(String pathName, String content) {
		try {
			File file1 = new File(pathName);
			// Writes UTF-8 and replaces any existing content. IOException is printed, not thrown.
			Writer writer = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(file1), "UTF-8"));
			writer.write(content);
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 获取name属性list
	public static ArrayList getStringlist(String content) {
		// Takes at most one name per non-blank line: the first name="..." value. For example,
		// <string name="app">X</string> adds "app". Lines without the pattern add nothing.
		ArrayList al = new ArrayList();
		BufferedReader br;
		try {
			br = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream((content)
							.getBytes(Charset.forName("utf8"))),
					Charset.forName("utf8")));

			String line = null;
			while ((line = br.readLine()) != null) {

				if (!line.trim().equals("")) {
					String name = getStr(line, "name=", "\"", "\"");

					if (name != null) {
						al.add(name);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return al;
	}

	public static String qdxiangtongd(String str, ArrayList<String> nameArr) {
		// Drops blank lines and every line whose first name attribute is in nameArr. Kept lines
		// end in "\r\n". An entry is only removed as a whole when it fits on one line.
		StringBuffer strbuf = new StringBuffer();
		BufferedReader br;
		try {
			br = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream((str)
							.getBytes(Charset.forName("utf8"))),
					Charset.forName("utf8")));

			String line = null;
			while ((line = br.readLine()) != null) {

				if (!line.trim().equals("")) {
					String name = getStr(line, "name=", "\"", "\"");
					if (name != null) {
						for (int i = 0; i < nameArr.size(); i++) {
							if (name.equals(nameArr.get(i))) {
								line = "";
								System.out.println("" + name);
								break;
							}
						}

					}
					if (!line.equals("")) {
						strbuf.append(line + "\r\n");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return strbuf.toString();
	}

	public static String qdxiangtongd(String fromfilename, String str,
			ArrayList<String> nameArr) {
		StringBuffer strbuf = new StringBuffer();
		BufferedReader br;
		try {
			br = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream((str)
							.getBytes(Charset.forName("utf8"))),
					Charset.forName("utf8")));

			String line = null;
			// First joins the non-blank lines with "\r\n", so getItem below works on normalised
			// text.
			while ((line = br.readLine()) != null) {

				if (!line.trim().equals("")) {
					if (!line.equals("")) {
						strbuf.append(line + "\r\n");
					}
				}
			}
			String strall = strbuf.toString();

			String indexString = null;
			// Only "styles" and "attrs" set an element name, and dealValues calls this overload
			// only with those two.
			if (fromfilename.equals("styles")) {
				indexString = "style";
			} else if (fromfilename.equals("attrs")) {

				indexString = "attr";
			}
			System.out.println("========indexString========" + strall);
			// The list holds the text before the first element, each element, and the trailing
			// text. The outer chunks usually have no name attribute, so getStr gives null and they
			// are kept.
			ArrayList stringList = getItem(strall, "<"
					+ indexString, "</" + indexString + ">");
			strbuf = new StringBuffer();
			for (int i = 0; i < stringList.size(); i++) {
				String stl = (String) stringList.get(i);
				String name = getStr(stl, "name=", "\"", "\"");
				boolean canadd = true;
				System.out.println("name:" + name);
				for (int j = 0; j < nameArr.size(); j++) {

					// An element is dropped only when its first name attribute equals an entry of
					// nameArr. Its chunk is appended with "\r\n", and the text between elements is
					// not included.
					if (name != null && name.equals(nameArr.get(j))) {
						canadd = false;
						break;
					}
				}
				if (canadd) {
					strbuf.append(stl + "\r\n");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return strbuf.toString();
	}

	/*
	 * 获取配置
	 */
	public static String fnreadString(String str, HashMap<String, String> map,
			ArrayList<String> nameArr, String filename) {
		// For public.xml, lines whose name is in nameArr are removed first. Every other non-blank
		// line then gets at most one map key replaced, the first key found in HashMap iteration
		// order, with all occurrences of that key in the line replaced.
		StringBuffer strbuf = new StringBuffer();
		BufferedReader br;
		try {
			br = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream((str)
							.getBytes(Charset.forName("utf8"))),
					Charset.forName("utf8")));

			String line = null;
			while ((line = br.readLine()) != null) {

				if (!line.trim().equals("")) {
					if (filename.equals("public.xml")) {
						String name = getStr(line, "name=", "\"", "\"");
						if (name != null) {
							for (int i = 0; i < nameArr.size(); i++) {
								if (name.equals(nameArr.get(i))) {
									line = "";
									System.out.println("=======" + name);
									break;
								}
							}
						}
					}
					if (!line.equals("")) {
						for (String key : map.keySet()) {
							String newStr = map.get(key);
							String oldStr = key;
							if (line.indexOf(oldStr) != -1) {
								line = line.replace(oldStr, newStr);
								// const/high16 becomes const only on lines where a key was
								// replaced. Example: map {"AAA"->"BBB"} turns "const/high16 v0,
								// AAA" into "const v0, BBB", while lines without a key stay
								// unchanged.
								line = line.replace("const/high16", "const");
								break;
							}
						}

						strbuf.append(line + "\r\n");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return strbuf.toString();
	}

	public static ArrayList getItem(String all, String start, String over) {

		// Splits all into: the text before the first start, then each element, then the remaining
		// text. start must occur in all, or substring throws.
		ArrayList<String> als = new ArrayList<String>();
		String requreString, afterString = all;
		int indexStart = afterString.indexOf(start);
		requreString = all.substring(0, indexStart);
		afterString = all.substring(indexStart);
		als.add(requreString);

		// 自闭合标签时，提取start到>
		int indexOver = afterString.indexOf(">");
		// An element counts as self-closing when the first ">" in the remaining text follows "/".
		// That only works when this ">" belongs to the current element; otherwise the element is
		// taken through over.
		if (afterString.substring(indexOver - 1, indexOver).equals("/")) {
			String requreString2 = afterString.substring(0, indexOver + 1);
			afterString = afterString.substring(indexOver + 1,
					afterString.length());
			als.add(requreString2);
		} else {
			// 否则提取start到over
			indexOver = afterString.indexOf(over);
			String requreString1 = afterString.substring(0, over.length()
					+ indexOver);
			afterString = afterString.substring(over.length() + indexOver,
					afterString.length());
			als.add(requreString1);
		}

		// Loop chunks begin at indexStart, so text between elements is not kept. Example:
		// "<r>\r\n<attr name=\"a\"/>\r\n<attr name=\"b\">x</attr>\r\n</r>" with start "<attr" and
		// over "</attr>" gives "<r>\r\n", the two elements, and "\r\n</r>".
		while (afterString.indexOf(start) != -1) {
			indexStart = afterString.indexOf(start);
			indexOver = afterString.indexOf(">");

			if (afterString.substring(indexOver - 1, indexOver).equals("/")) {

				String requreString1 = afterString.substring(indexStart,
						indexOver + 1);
				afterString = afterString.substring(indexOver + 1,
						afterString.length());
				als.add(requreString1);

			} else {
				indexOver = afterString.indexOf(over);
				requreString = afterString.substring(indexStart, over.length()
						+ indexOver);
				afterString = afterString.substring(over.length() + indexOver,
						afterString.length());
				als.add(requreString);
			}

		}
		als.add(afterString);

		return als;
	}

	public static void readFile(String absolutepath, String filename,
			int index, File outPath, HashMap<String, String> map,
			ArrayList<String> nameArr) {
		try {
			// Reads the file as UTF-8, transforms it with fnreadString and writes the result back
			// to the same absolutepath. Exceptions are printed.
			String content = getStringFromFile(new File(absolutepath));
			content = fnreadString(content, map, nameArr, filename);
			writeToFile(absolutepath, content);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void readFile(String absolutepath, String filename,
			int index, File outPath, String fromstr, String tostr) {
		try {
			BufferedReader bufReader = new BufferedReader(
					new InputStreamReader(new FileInputStream(absolutepath), "UTF-8"));

			StringBuffer strBuffer = new StringBuffer();
			String temp;
			boolean th = false;
			// Every occurrence of fromstr in a line is replaced. Lines are joined with the system
			// line separator, so the file's line endings become the platform's and a final
			// separator is always added.
			while ((temp = bufReader.readLine()) != null) {
				if (temp.indexOf(fromstr) != -1) {
					temp = temp.replace(fromstr, tostr);
					th = true;
				}
				strBuffer.append(temp);
				strBuffer.append(System.getProperty("line.separator"));// System.getProperty("line.separator")换行符
			}
			// The path is printed only when some line changed, but the file is rewritten in either
			// case.
			if (th) {
				System.out.println("" + outPath + File.separator + filename);
			}

			bufReader.close();
			if (!outPath.exists())
				outPath.mkdirs();
			// Writes outPath + "//" + filename. When called from print, outPath is the file's
			// parent, so the original file is overwritten.
			PrintWriter printWriter = new PrintWriter(outPath + "//" + filename,
					"UTF-8");
			printWriter.write(strBuffer.toString().toCharArray());
			printWriter.flush();
			printWriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 读取文件并返回String对象。
	 *
	 * @param f
	 */
	public static String getStringFromFile(File f) {
		// Each UTF-8 line is followed by the system line separator. The result is "" when the file
		// is missing, is not a regular file, or an IOException occurs, since those exceptions are
		// swallowed.
		StringBuffer sb = new StringBuffer();
		BufferedReader br;
		if (f.exists() && f.isFile()) {
			try {
				br = new BufferedReader(new InputStreamReader(
						new FileInputStream(f.getAbsolutePath()), "UTF-8"));
				String line = null;
				while ((line = br.readLine()) != null) {

					sb.append(line + System.getProperty("line.separator"));
				}
				br.close();
			} catch (FileNotFoundException e) {

			} catch (IOException e) {

			}
		}

		return sb.toString();
	}

	public static String getUTF8StringFromGBKString(String gbkStr) {
		try {
			// The input is an ordinary Java String. Its chars are encoded to bytes by
			// getUTF8BytesFromGBKString and decoded back as UTF-8. Since UTF-8 is always
			// supported, the InternalError branch is not expected to run.
			return new String(getUTF8BytesFromGBKString(gbkStr), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new InternalError();
		}
	}

	public static byte[] getUTF8BytesFromGBKString(String gbkStr) {
		int n = gbkStr.length();
		// 3 * n is the largest possible output, because each char takes one or three bytes. The
		// array is trimmed to k at the end, so "a中" fills 4 of 6 bytes and a 4-byte copy is
		// returned.
		byte[] utfBytes = new byte[3 * n];
		int k = 0;
		for (int i = 0; i < n; i++) {
			int m = gbkStr.charAt(i);
			if (m < 128 && m >= 0) {
				utfBytes[k++] = (byte) m;
				continue;
			}
			// The 16 bits of the char are split 4/6/6 into 1110xxxx 10xxxxxx 10xxxxxx. For '中'
			// (0x4E2D) this gives E4 B8 AD.
			utfBytes[k++] = (byte) (0xe0 | (m >> 12));
			utfBytes[k++] = (byte) (0x80 | ((m >> 6) & 0x3f));
			utfBytes[k++] = (byte) (0x80 | (m & 0x3f));
		}
		if (k < utfBytes.length) {
			byte[] tmp = new byte[k];
			System.arraycopy(utfBytes, 0, tmp, 0, k);
			return tmp;
		}
		return utfBytes;
	}

	/**
	 * 以UTF-8写入文件
	 */
	public static void writeFile(String fileName, String fileContent) {
		// Writes UTF-8 over any existing content. The parent directory must exist, or
		// createNewFile throws, and the exception is printed.
		File f = null;
		try {
			f = new File(fileName);
			if (!f.exists()) {
				f.createNewFile();
			}
			FileOutputStream writerStream = new FileOutputStream(fileName);
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
					writerStream, "UTF-8"));
			writer.write(fileContent);
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void writeGBKFile(String fileName, String fileContent) {
		File f = null;
		try {
			f = new File(fileName);
			if (!f.exists()) {
				f.createNewFile();
			}

			// Chars with no GBK mapping are written as the encoder's replacement byte, because
			// OutputStreamWriter replaces unmappable input by default.
			OutputStreamWriter write = new OutputStreamWriter(
					new FileOutputStream(f), "GBK");
			BufferedWriter writer = new BufferedWriter(write);
			writer.write(fileContent);
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void dealValues(String framP, String apkPath) {

		// Both paths must be directories, or list returns null and the loops throw. Subdirectory
		// names are matched across the two trees, then file names inside each matched pair.
		File af = new File(apkPath);

		File qf = new File(framP);

		String[] filePath = af.list();
		String[] fnp = qf.list();

		for (int i = 0; i < filePath.length; i++)
			for (int j = 0; j < fnp.length; j++)
				if (filePath[i].equals(fnp[j])) {

					File ffdir = new File(framP + File.separator + filePath[i]);
					File tfdir = new File(apkPath + File.separator + fnp[j]);

					String[] ffc = ffdir.list();
					String[] tfc = tfdir.list();

					for (int k = 0; k < ffc.length; k++) {

						for (int t = 0; t < tfc.length; t++) {

							String tfilename = apkPath + File.separator + filePath[i]
									+ File.separator + tfc[t];
							String fromfilename = framP + File.separator + fnp[j]
									+ File.separator + ffc[k]; // system 文件源
							if (tfc[t].equals(ffc[k])) {

								// 复制后文件

								if (tfilename
										.substring(tfilename.length() - 4,
												tfilename.length()).equals(".xml")) {

									// The target file's text, with its content between the first
									// ">" after "<resources" and "</resources>" taken as
									// copycontent, together with the names found in it.
									String acontent = readFile(tfilename);

									// 复制文件string值
									if (acontent.indexOf("resources") != -1) {

										String copycontent = getStr(acontent,
												"<resources", ">",
												"</resources>");
										ArrayList<String> namearr = getStringlist(copycontent);

										// The source file's entries whose names already exist in
										// the target are removed, element by element for
										// styles.xml and attrs.xml and line by line for other
										// files.
										String cconent = readFile(fromfilename);
										String cconent1 = "";
										if (fromfilename.endsWith("styles.xml")) {

											cconent1 = qdxiangtongd("styles",
													cconent, namearr);
										} else if (fromfilename
												.endsWith("attrs.xml")) {
											cconent1 = qdxiangtongd("attrs",
													cconent, namearr);
										} else {
											cconent1 = qdxiangtongd(cconent,
													namearr);
										}

										// The first "</resources>" of the filtered source is
										// replaced by the target's own entries and a closing tag.
										// The written target therefore holds the source entries it
										// lacked, followed by its original entries.
										String cconent2 = replace(cconent1,
												"</resources>", copycontent
														+ System
																.getProperty("line.separator")
														+ "</resources>");
										writeFile(tfilename, cconent2);
									}
								}
							}
						}
					}
				}

	}

	/**
	 * 复制单个文件
	 *
	 * @param fileName
	 *            待复制的文件名
	 * @param sourcePath
	 *            文件所在目录
	 * @param destPath
	 *            目标目录
	 */
	public static void copyFile(String fileName, String sourcePath,
			String destPath) {

		// A missing source file only prints a message, and the copy is still attempted. A
		// backslash is added between directory and name when sourcePath does not already end in
		// one.
		if (sourcePath != null && !"".equals(sourcePath)) {
			File file = sourcePath.endsWith("\\") ? new File(sourcePath
					+ fileName) : new File(sourcePath + "\\" + fileName);

			if (!file.exists()) {
				System.out.println("" + sourcePath
						+ "]\ufffd\ufffd\u0534\ufffd\u013c\ufffd["
						+ fileName
						+ "");
			}
		}

		File destFilePath = new File(destPath);

		if (!destFilePath.exists()) {
			destFilePath.mkdirs();
			System.out.println("" + destPath);
		}

		StringBuilder cmd = new StringBuilder("cmd.exe /c copy ");

		cmd.append(sourcePath + "\\" + fileName + " ");
		cmd.append(destPath + " ");

		try {
			// Runs cmd.exe copy with separate arguments and waits for it to finish; the exit code
			// is not checked. The StringBuilder command is only printed afterwards.
			Runtime.getRuntime().exec(new String[] { "cmd.exe", "/c", "copy", sourcePath + "\\" + fileName, destPath }).waitFor();
		} catch (IOException | InterruptedException e) {
			e.printStackTrace();
		}

		System.out.println(cmd.toString());
	}

	/*
	 * 判断指定位置的字符是否为英文字母
	 */
	public static boolean check(String fstrData, int i) {
		// True only for ASCII letters a–z and A–Z. An i outside the string makes charAt throw.
		char c = fstrData.charAt(i);
		if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
			return true;
		} else {
			return false;
		}
	}

	public static void main(String args[]) {

		String path = "";

		readFile(path);
		String[][] ss = new String[][] {
	 		{"Play with","stress."},
			{"Pump it","Isnt it?"},
			{"You got","your way."},
			{"The best game","is here."},
			{"Chop the veggies","the rest."},
			{"","on this."},
			{"Get your harvester",""},
			{"On, Off","from mind."},
			{"Stressed?","frustration Now."},
			{"Science Freak?","inventions."},
			{"Play with slime","from stress."},
			{"Tap a colored","it disappear."},
			{"Enjoy watching","an hourglass."},
			{"Connect the pipes","end point."},
			{"Positively use your","colorful art."},
			{"Create a piece","significantly."},
			{"Move your device","the screen."},
			{"Move around your",""},
			{"Feel like hitting","your anger."},
			{"In this smash therapy","as you can."},
			{"Relax yourself","wind chimes."},
			{"Release stress","wooden blocks."},
			{"Imagine a balloon","anxiety."},
		};
	}


	public static String titleKgzh(String path, String qm, String hm) {
		// Returns hm as given.
		return  hm;
	}

	// 空格自动转换
	public static String kzzh(String str, String[] qh) {
		// Finds the span from the first qh[0] through the end of the first qh[1], blanks it and
		// replaces every occurrence of that span in str. If qh has fewer than two entries, a
		// marker is missing, or qh[1] comes first, the exception is printed and str is returned
		// unchanged.
		try {

			String qm = qh[0];
			String hm = qh[1];

			int qmindex = str.indexOf(qm);
			int hmindex = str.indexOf(hm) + hm.length();
			System.out.println(qmindex + "," + hmindex);
			String fingstr = str.substring(qmindex, hmindex);
			String kg = "";
			// Each ASCII letter, comma or period becomes a space, and other chars such as spaces,
			// digits and apostrophes stay, so the length is kept. Example: "Play with it from
			// stress." with qh {"Play with", "stress."} becomes all spaces.
			for (int i = 0; i < hmindex - qmindex; i++) {
				String indexstr = fingstr.substring(i, i + 1);

				if (StringUtil.check(fingstr, i)) {
					kg += " ";
				} else if (indexstr.equals(",") || indexstr.equals(".")) {
					kg += " ";
				} else {
					kg += fingstr.substring(i, i + 1);
				}
			}

			str = str.replace(fingstr, kg);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}
}
