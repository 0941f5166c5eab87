/* Stand-in for the app's server (not available here): the file hosts. fileUploadJson keeps an uploaded
   file and answers its URL on files.example; files.example and file2.images.example serve what was
   uploaded, and a plain placeholder picture for any other path. */
package server;

public final class FilesHandlers {
    public static final String FILES_HOST = "files.example";
    public static final String IMAGES_HOST = "file2.images.example";

    private FilesHandlers() {
    }

    static void register(Router r) {
        r.api("fileUploadJson", FilesHandlers::upload);
        r.onPrefix(FILES_HOST, "/", FilesHandlers::serve);
        r.onPrefix(IMAGES_HOST, "/", FilesHandlers::serve);
    }

    /** Keeps a file and returns its URL on files.example (for handlers of other parts that take uploads). */
    public static String keep(Request.Upload u) {
        String name = u.fileName == null || u.fileName.isEmpty() ? "file" : u.fileName;
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        String id = Store.table("uploads").nextId();
        String path = "/group1/upload/" + id + "/" + name;
        Store.putFile(path, contentTypeOf(u.contentType, name), u.bytes);
        Store.table("uploads").insert(Json.obj("id", id, "path", path, "fileName", u.fileName, "size", u.bytes.length));
        return "http://" + FILES_HOST + path;
    }

    /** fileUploadJson: multipart "file" -> {"code":"0","data":"<url of the stored file>"}. */
    static Reply upload(Request req) {
        Request.Upload u = req.upload("file");
        if (u == null && !req.uploads().isEmpty()) u = req.uploads().get(0);
        if (u == null) throw new Fail("1", "缺少参数file");
        if (u.bytes.length == 0) throw new Fail("1", "文件为空");
        return Reply.ok("上传成功", keep(u));
    }

    static Reply serve(Request req) {
        Reply stored = Store.file(req.path);
        if (stored != null) return stored;
        if (req.path.equals("/") || req.path.isEmpty()) return Reply.notFound(req.host + req.path);
        return Reply.bytes("image/png", Png.placeholder(64, 64, Png.colourOf(req.host + req.path)));
    }

    private static String contentTypeOf(String sent, String name) {
        if (sent != null && !sent.isEmpty() && !sent.equals("application/octet-stream")) return sent;
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }
}
