#!/usr/bin/env python3
"""Stand-in for the film's content server (mobileApp/index.php?flag=..., mobileApp/tweet.php) and for
Facebook's Graph API (/SamplePage/posts), which can't be had here. It is an HTTP proxy: the app's URLs stay
as written and the JVM's proxy settings send every host here; https arrives as CONNECT and is answered
over TLS with a certificate made here for graph.facebook.com.
Feeds come from stubs/data/<flag>.json, tweet.json (limited by count) and posts.json (limited by limit);
/images/<name>.png is a plain solid-colour PNG, its colour taken from the name.
usage: server.py [PORT|0] [TLS_DIR]   TLS_DIR (default stubs/tls) gets cert.pem, key.pem and
truststore.p12 (password changeit) for the test JVM."""
import json, os, ssl, struct, subprocess, sys, zlib
from http.server import ThreadingHTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, 'data')
PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 0
TLS = os.path.abspath(sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, 'tls'))
HOST = 'graph.facebook.com'


def tls_context():  # makes the certificate, key and Java truststore once, reused on later starts
    crt, key, p12 = (os.path.join(TLS, n) for n in ('cert.pem', 'key.pem', 'truststore.p12'))
    if not os.path.exists(p12):
        os.makedirs(TLS, exist_ok=True)
        run = lambda *a: subprocess.run(a, check=True, capture_output=True)
        run('openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '3650', '-subj', '/CN=' + HOST,
            '-addext', 'subjectAltName=DNS:' + HOST, '-keyout', key, '-out', crt)
        run('keytool', '-importcert', '-noprompt', '-alias', HOST, '-file', crt,
            '-keystore', p12 + '.tmp', '-storetype', 'PKCS12', '-storepass', 'changeit')
        os.replace(p12 + '.tmp', p12)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(crt, key)
    return ctx


def png(name, w=64, h=64):
    rgb = zlib.crc32(name.encode()).to_bytes(4, 'big')[:3]
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress((b'\0' + rgb * w) * h)) + chunk(b'IEND', b''))


def load(name):
    path = os.path.join(DATA, os.path.basename(name) + '.json')
    if os.path.isfile(path):
        with open(path, encoding='utf-8') as f:
            return json.load(f)


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'  # keep-alive works because every reply has Content-Length

    def do_CONNECT(self):  # says 200, then acts as the origin server over TLS on the same socket
        self.send_response(200, 'Connection Established')
        self.end_headers()
        try:
            self.connection = CTX.wrap_socket(self.connection, server_side=True)
        except (ssl.SSLError, OSError) as e:
            self.log_error('TLS handshake failed: %s', e)
            self.close_connection = True
            return
        self.rfile, self.wfile = self.connection.makefile('rb'), self.connection.makefile('wb')
        self.close_connection = False  # handle() now reads the tunnelled requests

    def do_GET(self):
        url = urlsplit(self.path)  # absolute URI (plain proxy request) or origin form (in the tunnel)
        query = parse_qs(url.query)
        arg = lambda k, default: query.get(k, [default])[0]
        if url.path.startswith('/images/') and url.path.endswith('.png'):
            return self.reply(png(url.path[8:-4]), 'image/png')
        if url.path == '/mobileApp/index.php':
            feed = arg('flag', '') and load(arg('flag', ''))
        elif url.path == '/mobileApp/tweet.php':
            feed = load('tweet')[:int(arg('count', '20'))]
        elif url.path == '/SamplePage/posts':
            feed = load('posts')
            feed['data'] = feed['data'][:int(arg('limit', '25'))]
        else:
            feed = None
        if feed is None:
            return self.send_error(404)
        self.reply(json.dumps(feed).encode(), 'application/json; charset=utf-8')

    def reply(self, body, ctype):
        self.send_response(200)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


CTX = tls_context()
server = ThreadingHTTPServer(('127.0.0.1', PORT), Handler)
print(f'listening on 127.0.0.1:{server.server_port} truststore={TLS}/truststore.p12', flush=True)
server.serve_forever()
