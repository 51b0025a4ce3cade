/*
 * Shows the main screen: it checks connectivity and, when offline, shows a message and retries on
 * tap, or when online, puts the Temas or Titulos fragment into the inner container and loads a
 * bottom banner ad. The banner listener drives the rest. Failed loads are retried every five
 * seconds until one succeeds, and the first success moves the content above the banner. Each close
 * of the ad's overlay sets the static flag Titulos.libera2018 and rebuilds Titulos' static list
 * for the theme in Temas.numerotema. The options menu only launches outside intents, and the
 * lifecycle methods pause, resume and destroy the banner.
 */
package br.com.meltatia.app.redaoenemnota1000;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.meltatia.app.redaoenemnota1000.Titulos.NavItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Primeiro extends Fragment {

	public static final String TAG = "Primeiro";
	View box;
	AlertDialog.Builder dialog;
	TextView net, net2;
	Toolbar toolbar;
	String ID_ADMOB = "ca-app-pub-0000000000000000~0000000000";
	Typeface typeface;
	TextView texto;
	private AdView adView;
	AdRequest adRequest;
	public RelativeLayout layout;
	public RelativeLayout primeirolayout;
	public RelativeLayout banner;
	static InterstitialAd interstitialAd;

	/**
	 * Becomes true after the first successful banner load; while false, every failed load
	 * schedules another retry.
	 */
	boolean abriu = false;
	/**
	 * Set when the ad opens a full-screen overlay, so that onAdClosed reloads the banner only
	 * after an overlay was really shown.
	 */
	boolean foi = false;

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
	 * the retry runs on that thread.
	 */
	private final Handler refreshHandler = new Handler();

	private final Runnable refreshRunnable = new RefreshRunnable();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the fragment would never receive onCreateOptionsMenu or
		// onOptionsItemSelected.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		final View view = inflater.inflate(R.layout.fragment_primeiro, container, false);


		// Reset on every new view so that a recreated screen retries failing banner loads again.
		abriu = false;

		// Pan mode shifts the window when the keyboard appears instead of resizing this layout.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Letters for Learners.ttf");
		layout = view.findViewById(R.id.inflatetemasredacoes);
		net = view.findViewById(R.id.net);
		net2 = view.findViewById(R.id.net2);

		// Inflated with no parent, so this call does not add it to the screen; only its text view
		// is styled here.
		box = getLayoutInflater().inflate(R.layout.net, null,false);
		texto = box.findViewById(R.id.textsemnet);
		texto.setTypeface(typeface);
		texto.setTextSize(24);

		// One params object is created per view and shared with the ad listener, which adds the
		// ABOVE rule once a banner arrives.
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

		// In the offline branch no child fragment or banner is set up, so adView stays null and
		// the lifecycle methods skip it.
		if (!netWorkdisponibilidade(getActivity())) {
			net.setText("Não há conexão com a internet");
			net.setTypeface(typeface);
			net.setTextSize(40);
			net2.setText("Clique na tela para tentar novamente");
			net2.setTypeface(typeface);
			net2.setTextSize(25);

			// The whole root view is the retry target; a tap while still offline only shows a
			// toast and changes nothing.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!netWorkdisponibilidade(getActivity())) {
						Toast.makeText(getActivity(),"Não foi possível carregar as redações",Toast.LENGTH_SHORT).show();
					} else {
						// Once online, the activity is recreated so that onCreateView runs again
						// and takes the online branch.
						Principal.LoadIntersticial();
						Principal.ativarpp = true;
						getActivity().recreate();
					}
				}
			});
		} else{

			Principal.LoadIntersticial();

			// Principal.redacoes selects which list the container shows; replace keeps only one
			// child fragment in it.
			if (!Principal.redacoes) {
				getActivity()
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.inflatetemasredacoes, new Temas(),
								"temas").commit();
			} else {

				getActivity()
						.getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.inflatetemasredacoes,
								new Titulos(), "titulos").commit();
			}

			// This is the same container as layout.
			primeirolayout = view.findViewById(R.id.inflatetemasredacoes);


			RelativeLayout fundo = view.findViewById(R.id.bbnn);


			adView = view.findViewById(R.id.Banner);
			adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

			adView.setAdListener(new AdListener() {

				@Override
				public void onAdFailedToLoad(LoadAdError adError) {
					Log.d("Não foi possivel logar", "Não foi possivel logar");
					// Remove-then-post keeps at most one retry pending: two quick failures leave a
					// single retry 5000 ms after the second one.
					if (!abriu) {
						refreshHandler.removeCallbacks(refreshRunnable);
						refreshHandler.postDelayed(refreshRunnable, 5000);
					}
				}

				@Override
				public void onAdLoaded() {
					Log.d("Foi", "Foi foi");
					// Anchoring the content container above the banner's parent keeps the ad from
					// covering the list; a later load re-adds the same rule to the same object.
					params.addRule(RelativeLayout.ABOVE, R.id.bbnn);
					abriu = true;
					layout.setLayoutParams(params);

				}

				@Override
				public void onAdOpened() {

					foi = true;
					// Code to be executed when an ad opens an overlay that
					// covers the screen.
				}

				@Override
				public void onAdClicked() {
					// Code to be executed when the user clicks on an ad.
				}

				@Override
				public void onAdClosed() {
					// The toast appears only on the close that first flips the flag; later closes
					// set it again silently.
					if (!Titulos.libera2018) {
						Toast.makeText(getActivity(),
								"TUDO liberado! =D", Toast.LENGTH_SHORT)
								.show();
					}
					Titulos.libera2018 = true;

					// Each theme number rebuilds the shared list: 14 gives one notice item, 13
					// gives 8 entries, 12 gives 9, 11 gives 9 and 10 gives 11, while any other
					// value leaves the list as it was.
					if (Temas.numerotema == 14) {
						Titulos.mNavItems.clear();
						Titulos.mNavItems
								.add(new NavItem(
										"As redações do Enem 2023 estarão disponíveis no fim de março de 2024.",
										"EM BREVE", R.drawable.border));
						// The adapter must be told after the list is replaced in place, or the
						// drawer keeps showing the old rows.
						Titulos.adapterdrawer.notifyDataSetChanged();
					}

					if (Temas.numerotema == 13) {
						Titulos.mNavItems.clear();
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 1", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 2", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 3", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 4", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 5", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 6", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 7", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 8", R.drawable.border));
						Titulos.adapterdrawer.notifyDataSetChanged();
					}

					if (Temas.numerotema == 12) {
						Titulos.mNavItems.clear();
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 9", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 10", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("O ser é percebido",
								"Autor 11", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 12", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 13", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 14", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 15", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 16", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 17", R.drawable.border));
						Titulos.adapterdrawer.notifyDataSetChanged();
					}

					if (Temas.numerotema == 11) {
						Titulos.mNavItems.clear();
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 18", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 19", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 20", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 21", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 22", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 23", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 24", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 25", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 26", R.drawable.border));
						Titulos.adapterdrawer.notifyDataSetChanged();
					}

					if (Temas.numerotema == 10) {
						Titulos.mNavItems.clear();
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 27", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 28", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 29", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 30", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 31", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 32", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 33", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 34", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 35", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 36", R.drawable.border));
						Titulos.mNavItems.add(new NavItem("Sem Título",
								"Autor 37", R.drawable.border));
						Titulos.adapterdrawer.notifyDataSetChanged();
						Titulos.adapterdrawer.notifyDataSetChanged();
					}

					// This toast shows on every close, whatever the theme number.
					Toast.makeText(getActivity(), "Muito obrigado pelo clique no anúncio. Você acabou de colaborar com o Redação Enem Nota 1000!",Toast.LENGTH_LONG).show();
					// The banner is reloaded only after an overlay was opened, and the flag is
					// cleared so that the next close without an overlay does not reload.
					if (foi){
						adView.loadAd(adRequest);
						foi = false;
					}

				}

				@Override
				public void onAdImpression() {
					// Code to be executed when an impression is recorded
					// for an ad.
				}

				@Override
				public void onAdSwipeGestureClicked() {

				}

			});

		}

		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.main, menu);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each recognized id starts an activity and returns true to consume the click; any other
		// id goes to the superclass.
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			Intent browse41 = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
			startActivity(browse41);
			return true;
		}

		if (id == R.id.action_settings2) {
			Intent Avaliar = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
			startActivity(Avaliar);
			return true;
		}

		// Shares the store link as plain text through a system chooser titled "Compartilhar
		// através".
		if (id == R.id.action_settings5) {
			final Intent sendintent = new Intent(Intent.ACTION_SEND);
			sendintent.setType("text/plain");
			sendintent
					.putExtra(
							Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=com.example.app");
			startActivity(Intent.createChooser(sendintent,
					"Compartilhar através"));
			return true;
		}


		if (id == R.id.action_settings6) {
			Intent browse41 = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/ExampleApp/"));
			startActivity(browse41);
			return true;
		}


		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returns true only if the Wi-Fi or the mobile network reports a connection; a connection over
	 * any other transport gives false.
	 */
	public boolean netWorkdisponibilidade(Context ctx) {
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Devices without Wi-Fi or mobile radio return null here
		NetworkInfo wifi = connectivityManager.getNetworkInfo(
				ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobile = connectivityManager.getNetworkInfo(
				ConnectivityManager.TYPE_MOBILE);

		return (wifi != null && wifi.isConnected())
				|| (mobile != null && mobile.isConnected());
	}

	@Override
	public void onPause() {
		// adView is null when the view was built offline, hence the check here and in onResume and
		// onDestroyView.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();

		}

	}

	@Override
	public void onDestroyView() {
		// The banner is destroyed before the fragment's view is torn down.
		if (adView != null) {
			adView.destroy();

		}
		// A retry still pending would otherwise call loadAd on the destroyed banner after the view
		// is gone.
		refreshHandler.removeCallbacks(refreshRunnable);
		super.onDestroyView();
	}

	/**
	 * Posted only from onAdFailedToLoad, and it reuses the fragment's shared AdRequest for every
	 * reload.
	 */
	private class RefreshRunnable implements Runnable {

		public void run() {
			// Load a new advertisement
			adView.loadAd(adRequest);
		}
	}

}
