#!/usr/bin/env python3
"""Stand-in for the app's own API server, which can't be had here.

Serves the three methods of the API client from a JSON data file (api_data.json beside this
script, or the file given second):
  tyw.user.info.get          uid or hxid  -> {"user": {...}}
  tyw.usergroup.item.signle  gid or hxid  -> {"userGroup": {...}}
  tyw.alipay.item.get                     -> {"alipayConfig": {...}}
An unknown id or method answers 404. Parameters come as a GET query or a form POST.

Usage: python3 stubs/api_server.py PORT [DATA_FILE]   (listens on 127.0.0.1:PORT)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse


def find(items, params, keys):
    for item in items:
        for param, key in keys:
            if param in params and item.get(key) == params[param]:
                return item
    return None


def answer(data, params):
    method = params.get("method")
    if method == "tyw.user.info.get":
        user = find(data["users"], params, [("uid", "user_id"), ("hxid", "user_hxid")])
        return user and {"user": user}
    if method == "tyw.usergroup.item.signle":
        group = find(data["groups"], params, [("gid", "group_id"), ("hxid", "hx_group_id")])
        return group and {"userGroup": group}
    if method == "tyw.alipay.item.get":
        return {"alipayConfig": data["alipayConfig"]}
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.reply(urlparse(self.path).query)

    def do_POST(self):
        self.reply(self.rfile.read(int(self.headers.get("Content-Length", 0))).decode("utf-8"))

    def reply(self, query):
        params = {k: v[0] for k, v in parse_qs(query).items()}
        result = answer(self.server.data, params)
        body = json.dumps(result if result else {"error": "not found"}, ensure_ascii=False).encode("utf-8")
        self.send_response(200 if result else 404)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    data_file = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), "api_data.json")
    server = HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    with open(data_file, encoding="utf-8") as f:
        server.data = json.load(f)
    server.serve_forever()
