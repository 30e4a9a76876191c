/*
 * Compiles and links a GLSL ES program that samples an external OES texture through an MVP matrix
 * and a texture matrix. The constructor compiles both shaders, links them and stores the program
 * id in programId, or 0 if any step failed. The shader objects are deleted after linking because
 * the program keeps its own reference. getAttribLocation and getUniformLocation look names up in
 * that program and throw when a name is not found, so they are only useful after a successful
 * link.
 */
package opengl;

import android.opengl.GLES20;
import android.util.Log;

import androidx.activity.z_2;

public final class ShaderProgram {
    public int programId = -1;

    public ShaderProgram() {
        // Transforms each position by uMVPMatrix and passes on the xy of the texture coordinate
        // after uTextureMatrix.
        String vertexShader = "uniform mat4 uMVPMatrix;\nuniform mat4 uTextureMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n    vTextureCoord = (uTextureMatrix * aTextureCoord).xy;\n}";
        // The extension directive is required before samplerExternalOES can be declared.
        String fragmentShader = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n    vec4 color = texture2D(sTexture, vTextureCoord);\n    gl_FragColor = color;\n}";
        // Stays 0 when any compile or link step fails
        int result = 0;
        int vertexShaderId;
        if ((vertexShaderId = compileShader(35633, vertexShader)) != 0) {
            int fragmentShaderId;
            if ((fragmentShaderId = compileShader(35632, fragmentShader)) != 0) {
                int id;
                // glCreateProgram returns 0 on failure, and that 0 becomes the result.
                if ((id = GLES20.glCreateProgram()) != 0) {
                    GLES20.glAttachShader(id, vertexShaderId);
                    z_2.g("glAttachShader");
                    GLES20.glAttachShader(id, fragmentShaderId);
                    z_2.g("glAttachShader");
                    GLES20.glLinkProgram(id);
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(id, 35714, linkStatus, 0);
                    // If linking fails, the program is deleted and 0 is reported, so later lookups
                    // cannot pick up a half-built program.
                    if (linkStatus[0] != 1) {
                        Log.e("a", "Could not link program: ");
                        Log.e("a", GLES20.glGetProgramInfoLog(id));
                        GLES20.glDeleteProgram(id);
                        id = 0;
                    }
                }

                result = id;
                // The shaders are deleted whether or not the link worked. When the fragment
                // compile fails, only the vertex shader is deleted, at the outer level.
                GLES20.glDeleteShader(fragmentShaderId);
            }
            GLES20.glDeleteShader(vertexShaderId);
        }

        this.programId = result;
    }

    /**
     * Returns the shader id, or 0 after logging the info log and deleting a shader that failed to
     * compile.
     */
    public static int compileShader(int shaderType, String source) {
        int shader;
        if ((shader = GLES20.glCreateShader(shaderType)) != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, 35713, compiled, 0);
            if (compiled[0] == 0) {
                Log.e("a", "Could not compile shader " + shaderType + ":");
                Log.e("a", GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }

        return shader;
    }

    public final int getAttribLocation(String name) {
        int loc = GLES20.glGetAttribLocation(this.programId, name);
        z_2.g("glGetAttribLocation ".concat(name));
        if (loc == -1) {
            throw new RuntimeException("Could not get attrib location for ".concat(name));
        }
        return loc;
    }

    public final int getUniformLocation(String name) {
        int loc = GLES20.glGetUniformLocation(this.programId, name);
        z_2.g("glGetUniformLocation ".concat(name));
        // -1 also comes back for a uniform that the link dropped because the shader never uses it.
        if (loc == -1) {
            throw new RuntimeException("Could not get uniform location for ".concat(name));
        }
        return loc;
    }
}
