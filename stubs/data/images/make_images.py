# Replacement for the app's backend (local runs and tests): writes the placeholder listing
# images it serves, one solid colour each. Run: python3 make_images.py
import struct, zlib

COLOURS = {"blue": (70, 110, 180), "green": (80, 150, 90), "red": (190, 70, 60),
           "orange": (230, 150, 50), "grey": (140, 140, 140)}
W, H = 160, 120

def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

for name, rgb in COLOURS.items():
    rows = b"".join(b"\0" + bytes(rgb) * W for _ in range(H))
    png = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", W, H, 8, 2, 0, 0, 0))
           + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))
    with open(name + ".png", "wb") as f:
        f.write(png)
